/*
 * Groups category entries under one parent pid, with a selection flag that starts false.
 */
package com.example.shoubu.myshop.model;

import java.util.ArrayList;

public class MyShopClassMainModel {
	public String pid;
	public boolean selected = false;
	public ArrayList lists;
}
