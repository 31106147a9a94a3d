/*
 * Lets the owner of a search bar veto a trimmed, non-empty query with canSearch before onSearch
 * receives it.
 */
package com.example.shoubu;

public interface CustomSearchView$OnSearchListener
{
  public boolean canSearch(String query);

  public void onSearch(String query);
}
