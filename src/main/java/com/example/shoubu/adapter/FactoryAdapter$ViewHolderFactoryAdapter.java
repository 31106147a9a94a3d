/*
 * Abstract typed base for row holders; subclasses supply bind, and the constructor does nothing.
 */
package com.example.shoubu.adapter;

/**
 * 带数据类型的ViewHolder基类，子类实现 bind(T, int, FactoryAdapter)
 */
public abstract class FactoryAdapter$ViewHolderFactoryAdapter<T> implements FactoryAdapter$ViewHolderFactory<T> {

	public FactoryAdapter$ViewHolderFactoryAdapter() {
	}
}
