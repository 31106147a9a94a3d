package com.example.shoubu;

/**
 * 资源文件引用类
 * 
 */
public final class R {

}
