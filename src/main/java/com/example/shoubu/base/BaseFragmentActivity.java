package com.example.shoubu.base;

import android.support.v4.app.FragmentActivity;

/**
 * 包含Fragment的界面的基类
 */
public abstract class BaseFragmentActivity extends FragmentActivity {

}
