/*
 * Reads nine string extras from a source through a Dart finder and copies each one into the
 * matching field of the edit activity: goods id, contact, pay money, description, type id, type
 * name, picture urls, title and phone. Each key is looked up in turn, and a missing value stops
 * injection with an IllegalStateException naming the key, so all nine extras are required.
 */
package com.example.shoubu.myshop;

import com.f2prateek.dart.Dart;

public class MyShopToBuyEditActivity$$ExtraInjector {
  /**
   * target is filled field by field, so if a key is missing it keeps the values assigned before
   * that key and none after it.
   */
  public static void inject(Dart.Finder finder, final com.example.shoubu.myshop.MyShopToBuyEditActivity target, Object source) {
    Object temp;
    // Each extra is cast to String only after the null check, so a value of another type fails
    // with a ClassCastException rather than the state exception.
    temp = finder.getExtra(source, "id");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'id' for field 'id_s' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.goodsId = (String)temp;
    temp = finder.getExtra(source, "contact");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'contact' for field 'contact_s' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.contact = (String)temp;
    temp = finder.getExtra(source, "payMoney");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'payMoney' for field 'payMoney_s' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.payMoney = (String)temp;
    temp = finder.getExtra(source, "description");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'description' for field 'description_s' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.description = (String)temp;
    temp = finder.getExtra(source, "typeId");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'typeId' for field 'typeId_s' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.typeId = (String)temp;
    temp = finder.getExtra(source, "typeName");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'typeName' for field 'typeName' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.typeName = (String)temp;
    // The urls value is kept here as raw text; the activity later parses it as a JSON array of
    // picture addresses.
    temp = finder.getExtra(source, "urls");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'urls' for field 'urls' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.urls = (String)temp;
    temp = finder.getExtra(source, "title");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'title' for field 'title_s' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.title = (String)temp;
    temp = finder.getExtra(source, "phone");
    if (null == temp) {
      throw new IllegalStateException("Required extra with key 'phone' for field 'phone_s' was not found. If this extra is optional add '@Optional' annotation.");
    }
    target.phone = (String)temp;
  }
}
