/*
 * Fills a list with model objects built by reflection from a JSON array. Each object element goes
 * to the class's public constructor that takes a JSONObject, and the results are added to the list
 * in array order.
 */
package com.example.shoubu.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * JSON解析工具
 */
public final class ParseUtil {

	private ParseUtil() {
	}

	/**
	 * 把JSONArray中的每个对象用 clazz 的 (JSONObject) 构造方法转成模型，加入list。
	 * array为null时不加任何元素。
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static void parseList(List list, JSONArray array, Class clazz) {
		if (array == null) {
			return;
		}
		Constructor constructor;
		try {
			// The constructor is looked up once, before the loop. getConstructor finds public
			// constructors only.
			constructor = clazz.getConstructor(JSONObject.class);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(clazz.getName() + " has no (JSONObject) constructor", e);
		}
		for (int i = 0; i < array.length(); i++) {
			// Elements that are null or not objects are skipped, so the list can gain fewer items
			// than array.length().
			JSONObject jo = array.optJSONObject(i);
			if (jo == null) {
				continue;
			}
			try {
				list.add(constructor.newInstance(jo));
			} catch (InvocationTargetException e) {
				// A RuntimeException thrown by the model constructor is passed on unchanged, and
				// any other cause is wrapped. Items added before the failure stay in the list.
				Throwable cause = e.getCause();
				if (cause instanceof RuntimeException) {
					throw (RuntimeException) cause;
				}
				throw new RuntimeException(cause);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
