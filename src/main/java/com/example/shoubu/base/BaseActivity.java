package com.example.shoubu.base;

import android.app.Activity;

/**
 * 所有界面的基类
 */
public abstract class BaseActivity extends Activity {

}
