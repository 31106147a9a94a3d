/*
 * Keeps app settings in a properties file named config under the app's private config folder, and
 * holds fixed external-storage folder paths. Each getProperty reloads the whole file, and each
 * setProperty reloads it, changes one key and rewrites it, so only the user name is cached in
 * memory. The user name, read lazily from that file, is the key for the encrypted accessors, so it
 * has to be loaded or set before they are used.
 */
package com.example.shoubu;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.example.shoubu.util.AesUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Properties;

/**
 * 应用程序配置类：用于保存用户相关信息及设置. 提供对属性的读取/设置 
 */
public final class AppConfig {

	private Context context;
	/**
	 * One shared instance holding the application context rather than the caller's activity.
	 */
	private static AppConfig instance;

	private String userName;

	public static boolean enabled = false;
	
	/**
	 * Computed once at class load; the folder paths below are built from it then, so reassigning
	 * baseDir later does not move them.
	 */
	public static String baseDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "shoubu";
	
	public static final String rootPathSuffix =  File.separator + "shoubu";
	
	public static String recordDir = baseDir + File.separator + "record";
	
	public static String updateDir = baseDir + File.separator + "update";
	
	public static String photoDir = baseDir + File.separator + "photo";
	
	public static String imageDir = baseDir + File.separator + "image";
	
	public static String cacheDir = baseDir + File.separator + "cache";
	
	public static void setEnabled(boolean isEnabled){
		enabled = isEnabled;
	}
	
	private AppConfig(Context context) {
		this.context = context;
	}

	public static AppConfig getInstance(Context context) {
		if(context == null){
			throw new NullPointerException("AppConfig#getInstance context can't null");
		}
		Context appContext = context.getApplicationContext();
		// Created on the first call only; later calls reuse it, and their context matters only for
		// the null check.
		if (instance == null) {
			instance = new AppConfig(appContext);
		}
		// Runs on every call, but the file is read only while the user name is still null.
		instance.loadUserName();
		return instance;
	}

	public void loadUserName(){
		if(this.userName == null){
			this.userName = getProperty(props.key_user_name);
		}
	}
	
	public void setUserName(String userName){
		this.userName = userName;
		setProperty(props.key_user_name, userName);
	}
	
	public String getUserName(){
		this.loadUserName();
		return this.userName;
	}
	
	public String getDecryptedProperty(String key){
		String cipherText = this.getProperty(key);
		String plainText = null;
		if(!TextUtils.isEmpty(cipherText)){
			try {
				// The current user name is passed as the key; an empty or missing stored value
				// skips decryption and returns null.
				plainText =  AesUtils.decrypt(userName,cipherText);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		return plainText;
	}
	
	public AppConfig putEncryptedProperty(String key,String value){
		// Empty or null values are stored as an empty string without encryption, so
		// getDecryptedProperty later returns null for them.
		if(TextUtils.isEmpty(value)){
			setProperty(key,"");
		}else{
			setProperty(key, AesUtils.encrypt(userName,value));
		}
		return this;
	}
	
	public String getProperty(String key) {
		String res = null;
		Properties props = loadProperties();
		if (props != null) {
			res = props.getProperty(key);
		}
		return res;
	}

	public Properties loadProperties() {
		FileInputStream fis = null;
		Properties props = new Properties();
		try {
			// Any failure while opening or reading, such as the file not existing yet on first
			// run, leaves props empty, so callers get an empty set rather than null.
			File dirs = context.getDir("config", Context.MODE_PRIVATE);
			fis = new FileInputStream( dirs.getPath() + File.separator + "config");

			props.load(fis);

		} catch (Exception e) {

		} finally {
			try {
				fis.close();
			} catch (Exception e) {
			}
		}
		return props;
	}

	private void saveProperties(Properties properties) {
		FileOutputStream fos = null;
		try {
			File dirs = context.getDir("config", Context.MODE_PRIVATE);
			File conf = new File(dirs, "config");
			fos = new FileOutputStream(conf);
			properties.store(fos, null);
			fos.flush();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				fos.close();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Loads the full file, changes one key and writes every key back, so unrelated keys are kept.
	 */
	public void setProperty(String key, String value) {
		Properties prop = loadProperties();
		prop.setProperty(key, value);
		saveProperties(prop);
	}

	private interface props {
		
		public static final String key_user_name = "user_name";
	}

}
