/*
 * Copies ten required string extras from a launch source into the edit activity's fields, one key
 * at a time through the finder. Each lookup that returns null throws IllegalStateException, so a
 * caller must supply every key. Fields read before a missing key stay assigned.
 */
package com.example.shoubu.myshop;

import com.f2prateek.dart.Dart;

/**
 * Extra Injector.
 */
public class MyShopToSellEditActivity$$ExtraInjector {
  
  /**
   * Each value is cast to String, so an extra of another type fails with ClassCastException.
   */
  public static void inject(Dart.Finder finder, MyShopToSellEditActivity target, Object source) {
    Object object;
    object = finder.getExtra(source, "phone");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'phone' for field 'phone_s' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.phone = (String) object;
    object = finder.getExtra(source, "description");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'description' for field 'description_s' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.description = (String) object;
    object = finder.getExtra(source, "price");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'price' for field 'price_s' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.price = (String) object;
    object = finder.getExtra(source, "title");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'title' for field 'title_s' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.title = (String) object;
    // The type picker later overwrites typeId, while submit compares it with the launch intent's
    // own typeId extra.
    object = finder.getExtra(source, "typeId");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'typeId' for field 'typeId_s' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.typeId = (String) object;
    // urls is expected to be JSON array text, which initViews parses into the picture list.
    object = finder.getExtra(source, "urls");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'urls' for field 'urls' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.urls = (String) object;
    // states is compared with the busy string resource to choose which status radio starts
    // checked.
    object = finder.getExtra(source, "states");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'states' for field 'states_s' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.states = (String) object;
    // id is sent unchanged with every submit, unlike the other fields.
    object = finder.getExtra(source, "id");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id_s' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.id = (String) object;
    object = finder.getExtra(source, "typeName");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'typeName' for field 'typeName' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.typeName = (String) object;
    object = finder.getExtra(source, "contact");
    if (object == null) {
      throw new IllegalStateException("Required extra with key 'contact' for field 'contact_s' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.contact = (String) object;
  }
}
