/*
 * Fills one row's views from an item and its position; BaseListAdapter passes a null adapter.
 */
package com.example.shoubu.adapter;

/**
 * 把一条数据显示到一行上
 */
public interface FactoryAdapter$ViewHolderFactory<T> {

	void bind(T item, int position, FactoryAdapter adapter);
}
