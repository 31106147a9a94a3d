package com.example.shoubu;

import com.squareup.otto.Bus;

/**
 * Otto事件总线.
 * 
 * 在activity或者fragment中注册: {@code BusProvider.register(this)}，
 * 不再需要时调用 {@code BusProvider.unregister(this)}.
 * 
 * 发布一个事件: {@code BusProvider.post(event)}
 */
public class BusProvider {

	/**
	 * One static Bus serves the whole process, so register, unregister and post all share it.
	 */
	private static final Bus bus = new Bus();

	public static void register(Object object) {
		bus.register(object);
	}

	public static void unregister(Object object) {
		bus.unregister(object);
	}

	public static void post(Object object){
		bus.post(object);
	}

}
