package com.example.shoubu;

/**
 * Callback for CustomSearchView. canSearch gates each trimmed, non-empty query before onSearch is
 * called.
 */
public abstract interface CustomSearchView$OnSearchListener
{
  public abstract boolean canSearch(String query);

  public abstract void onSearch(String query);
}
