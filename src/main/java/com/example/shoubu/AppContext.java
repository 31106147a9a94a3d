/*
 * Application object that starts the app's shared services when the process starts. It sets up the
 * map manager, the HTTP client, a bitmap cache with its folders and the external folders from
 * AppConfig. Only when the process name resolves to an installed app does it also set up the chat
 * SDK, with notification texts, click routing, a connection listener and a call receiver. Through
 * the AbsHttpContext overrides it gives the HTTP layer the client, a session id decrypted via
 * AppConfig, and a failure handler that sends 401 and 403 replies to the login screen.
 */
package com.example.shoubu;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.MKGeneralListener;
import com.easemob.chat.ConnectionListener;
import com.easemob.chat.EMChat;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMChatOptions;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.easemob.chat.OnMessageNotifyListener;
import com.easemob.chat.OnNotificationClickListener;
import com.easemob.chatuidemo.activity.ChatActivity;
import com.easemob.chatuidemo.receiver.VoiceCallReceiver;
import com.easemob.chatuidemo.utils.PreferenceUtils;
import com.example.shoubu.activity.HomeActivity;
import com.example.shoubu.linkman.model.ListItemLinkman;
import com.example.shoubu.user.LoginActivity;
import com.example.shoubu.util.Toaster;
import com.pelvofen.httpclient.RequestFail;
import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.client.HttpConstants;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView.BitmapLruCacheListener;

/**
 * 全局应用程序类 ：处理项目中的多种消息
 */
public class AppContext extends AbsHttpContext implements BitmapLruCacheListener {
    public static int gridItemSize = 0;
    public static String currentUserId = "";
    /**
     * Set by the 401 and 403 handling below; the base screens reset it when the login it opened succeeds.
     */
    public static boolean loginRequired = false;
    
    public final String usernameKey = "username";
	
    private String cachedUsername = null;
    private String cachedPassword = null;
    
    public static Context appContext;
    
    /**
     * Holds ListItemLinkman values keyed by chat user id; the notification click handler casts
     * values to that type.
     */
    public static Map linkmanMap = new HashMap();
    
    /**
     * Set in onCreate; getInstance and getAppContext return null before that.
     */
    static AppContext instance;
    
    /**
     * Set in initImageCache to the record folder under whichever cache location was chosen.
     */
    public File recordDir;
    
    //******************dependencies******************//
    //bitmapLruCache
    private BitmapLruCache bitmapCache;
    //httpClient
    private HttpClient httpClient;
    //******************end*****************************//
    
    private RequestFail requestFailHandler = new RequestFail() {

		@Override
		public void onFail(boolean isShowDlg,
				Activity context, int rsCode, String... message) {
			// 401 and 403 both set loginRequired, toast message[0] and open LoginActivity for
			// result with request code 2222; 0 is silent; any other code only toasts. Every
			// non-zero code reads message[0], so callers must pass at least one message.
			switch (rsCode) {

			case 401: // 未登录
				loginRequired = true;
				Toast.makeText(context, message[0], Toast.LENGTH_SHORT).show();
				Intent it = new Intent(context, LoginActivity.class);
				it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
				it.putExtra("from", 1);
				context.startActivityForResult(it, 2222);
				break;

			case 403:
				loginRequired = true;
				Toast.makeText(context, message[0], Toast.LENGTH_SHORT).show();
				Intent it2 = new Intent(context, LoginActivity.class);
				it2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_SINGLE_TOP);
				it2.putExtra("from", 1);
				context.startActivityForResult(it2, 2222);
				break;

			case 0:
				break;

			default:
				if (rsCode != 0) {
					Toast.makeText(context, message[0], Toast.LENGTH_SHORT)
							.show();
				}
				break;
			}
		}
    	
    };
    
    @Override
    public void onCreate() {
    	
        // mapManager is public static, so other code reaches the map SDK through
        // AppContext.mapManager.
        mapManager = new BMapManager(this);
        mapManager.init("YOUR_BAIDU_MAP_KEY",new MyGeneralListener());
    	
        super.onCreate();
        // From here on instance and appContext point at this object; the chat setup and preference
        // helpers below read appContext.
        instance = this;
        appContext = this;
        AppConfig.setEnabled(true);
		HttpConstants.setLogRequest(true);
		HttpConstants.setLogReply(true);
		//初始化httpClient
		initHttpClient();
		//初始化ImageCache
		initImageCache();
		//初始化应用所需要的文件夹
		createAppDirs();
		
		
		//初始化环信
		int pid = android.os.Process.myPid();    
        // Returning here still leaves the HTTP client, cache and folders set up above in that
        // process.
        String processAppName = getProcessName(pid);
        if (processAppName == null ||processAppName .equals("")) {
            // 当前进程名不是应用包名时（如服务进程）不初始化环信
            return;
        }
	
        initEasemob();
    }

    /**
     * Notification switches are read from PreferenceUtils once, here, when the options are set.
     */
    private void initEasemob(){
        //初始化sdk
        EMChat.getInstance().init(appContext);
        //debug mode, in release mode set to false
        EMChat.getInstance().setDebugMode(true);
        //get easemob API
        EMChatOptions options = EMChatManager.getInstance().getChatOptions();
        //设置自己的不接受邀请
        options.setAcceptInvitationAlways(false);
        //收到通知是否有声音提示
        options.setNotifyBySoundAndVibrate(PreferenceUtils.getInstance(appContext).getSettingMsgNotification());
        //是否有声音
        options.setNoticeBySound(PreferenceUtils.getInstance(appContext).getSettingMsgSound());
        //是否震动
        options.setNoticedByVibrate(PreferenceUtils.getInstance(appContext).getSettingMsgVibrate());
        //设置使用扬声器
        options.setUseSpeaker(PreferenceUtils.getInstance(appContext).getSettingMsgSpeaker());
        //设置接收消息的提示信息
        options.setNotifyText(new OnMessageNotifyListener() {

            @Override
            public String onNewMessageNotify(EMMessage message) {
                // Shows the raw sender id from getFrom, not the contact name kept in linkmanMap.
                return "你的布圈"+message.getFrom()+"发来了一条消息哦";
            }

            @Override
            public String onLatestMessageNotify(EMMessage message, int userCount, int messageCount) {
                // For 2 senders and 5 messages this gives "2个布圈好友，发来了5条消息".
                return userCount+"个布圈好友，发来了"+messageCount+"条消息";
            }

            @Override
            public String onSetNotificationTitle(EMMessage message)
            {
                return "布圈来新消息了";
            }
        });
        //点击notification通知跳转
        options.setOnNotificationClickListener(new OnNotificationClickListener() {
            @Override
            public Intent onNotificationClick(EMMessage message) {
                // Single chats get userId, the sender's name and photo when linkmanMap has them,
                // and chatType 1; any other chat type gets the groupId from getTo and chatType 2.
                Intent intent = new Intent(appContext, ChatActivity.class);
                ChatType chatType = message.getChatType();
                if (chatType == ChatType.Chat) { // 单聊信息
                    intent.putExtra("userId", message.getFrom());
                    if(linkmanMap.containsKey(message.getFrom())){
                    	//联系人名称、头像
                    	intent.putExtra("name", ((ListItemLinkman)linkmanMap.get(message.getFrom())).name);
                    	intent.putExtra("photo", ((ListItemLinkman)linkmanMap.get(message.getFrom())).profileUrl);
                    }else{
                    	//布圈陌生人
                    	intent.putExtra("name", "未知用户");
                    }
                    intent.putExtra("chatType", 1);
                } else { // 群聊信息
                    intent.putExtra("groupId", message.getTo());
                    intent.putExtra("chatType", 2);
                }
                return intent;
            }
        });
        EMChatManager.getInstance().addConnectionListener(new MyConnectionListener());
        //实例化广播监听
        IntentFilter callFilter = new IntentFilter(EMChatManager.getInstance().getIncomingVoiceCallBroadcastAction());
        // Registered on the application object, so it receives incoming call broadcasts for as
        // long as the process runs.
        registerReceiver(new VoiceCallReceiver(), callFilter);
        
    }
    
    /**
     * Looks for the running process with this pid and returns its name only when PackageManager
     * resolves that name as an installed application; with no match it returns null.
     */
    private String getProcessName(int pid) {    
        ActivityManager am = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);    
        List<ActivityManager.RunningAppProcessInfo> l = am.getRunningAppProcesses();    
        Iterator<ActivityManager.RunningAppProcessInfo> i = l.iterator();    
        PackageManager pm = getPackageManager();    
        while (i.hasNext()) {    
          ActivityManager.RunningAppProcessInfo info = i.next();    
          try {
            if (info.pid == pid) {    
                // 进程名不是已安装应用的包名时抛出异常，继续查找
                pm.getApplicationLabel(pm.getApplicationInfo(info.processName, PackageManager.GET_META_DATA));
                return info.processName;    
            }    
          } catch (Exception e) {
          }
        }    
        return null;    
    }    
    
    /**
     * 初始化httpClient
     */
    private void initHttpClient(){
    	httpClient = new HttpClient(this);
    }
    
    public static AppContext getInstance() {
		return instance;
	}
    
	/**
	 * 外部存储是否已挂载
	 */
	public static boolean isSdCardMounted() {
		// A read-only mount reports a different state, so it counts as not mounted here.
		return Environment.MEDIA_MOUNTED
				.equals(AppContext.getExternalStorageState());
	}

	/**
	 * getExternalStorageState
	 * 
	 * @return
	 */
	public static String getExternalStorageState() {
		return Environment.getExternalStorageState();
	}

	/**
	 * 创建应用所需的文件夹
	 */
	public static void createAppDirs() {
		// Nothing is created without mounted storage; mkdirs also creates missing parents, so the
		// order of these folders does not matter.
		if (isSdCardMounted()) {
			File baseDirf = new File(AppConfig.baseDir);
			if (!baseDirf.exists()) {
				baseDirf.mkdirs();
			}
			File updateDirf = new File(AppConfig.updateDir);
			if (!updateDirf.exists()) {
				updateDirf.mkdirs();
			}
			File photoDirf = new File(AppConfig.photoDir);
			if (!photoDirf.exists()) {
				photoDirf.mkdirs();
			}
			File imageDirf = new File(AppConfig.imageDir);
			if (!imageDirf.exists()) {
				imageDirf.mkdirs();
			}
			File cacheDirf = new File(AppConfig.cacheDir);
			if (!cacheDirf.exists()) {
				cacheDirf.mkdirs();
			}
			File recordDirf = new File(AppConfig.recordDir);
			if (!recordDirf.exists()) {
				recordDirf.mkdirs();
			}
		}
	}

    
    
    /**
     * 初始化录音目录与图片缓存
     */
    private void initImageCache(){
    	File cacheLocation;
		// Without external storage, the cache falls back to the app's internal files folder.
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			// With storage mounted, this is the external root plus /shoubu, the same folder as
			// AppConfig.baseDir.
			cacheLocation = new File(Environment
					.getExternalStorageDirectory()+AppConfig.rootPathSuffix);
		} else {
			cacheLocation = new File(getFilesDir()+AppConfig.rootPathSuffix);
		}

		cacheLocation.mkdirs();
		// The leading slash is joined onto the parent, giving cacheLocation/record.
		recordDir = new File(cacheLocation, "/record");
		if(!recordDir.exists()){
			recordDir.mkdirs();
		}
		File imageCacheFile = new File(cacheLocation, "/image");
		imageCacheFile.mkdirs();
		
		BitmapLruCache.Builder builder = new BitmapLruCache.Builder(this);
		// The memory limit comes from the heap size; disk entries go under the image folder.
		builder.setMemoryCacheEnabled(true).setMemoryCacheMaxSizeUsingHeapSize();
		builder.setDiskCacheEnabled(true).setDiskCacheLocation(imageCacheFile);
    	
		bitmapCache =  builder.build();
    }
    
    @Override
    public BitmapLruCache getBitmapCache(){
    	return bitmapCache;
    }

	@Override
	public HttpClient getHttpClient() {
		return httpClient;
	}

	@Override
	public String getSessionId() {
		// The stored session_id is decrypted with the user name as key; this returns null when
		// none is stored.
		AppConfig ac = AppConfig.getInstance(this);
		ac.getUserName();
		return ac.getDecryptedProperty("session_id");
	}
	
	@Override
	public RequestFail getRequestFail(){
		return requestFailHandler;
	}

	/**
	 * Reads the name from default SharedPreferences and caches it; a null result is read again on
	 * the next call.
	 */
	public String getUsername() {
		if (cachedUsername == null)
			cachedUsername = PreferenceManager.getDefaultSharedPreferences(
					appContext).getString(usernameKey, null);
		return cachedUsername;
	}

	public void setUsername(String username) {
		if (username != null) {
			Editor editor = PreferenceManager.getDefaultSharedPreferences(
					appContext).edit();
			// The cache changes only after a successful commit, so memory and storage match; a
			// null name is ignored.
			if (editor.putString(usernameKey, username).commit()) {
				cachedUsername = username;
			}
		}
	}

	public void setPassword(final String password) {
		Editor editor = PreferenceManager.getDefaultSharedPreferences(
				appContext).edit();
		// Putting null removes the "pwd" key from SharedPreferences, which is how logout clears
		// it.
		if (editor.putString("pwd", password).commit()) {
			this.cachedPassword = password;
		}
	}

	/**
	 * Logs out of chat and clears the stored password; the saved username is kept.
	 */
	public void logout() {
		EMChatManager.getInstance().logout();
		setPassword(null);
	}
    
    public static AppContext getAppContext() {
		return instance;
	}
    
    // 地图 key 的授权状态
    boolean permissionGranted = true;

    public static BMapManager mapManager = null;

    public static class MyGeneralListener implements MKGeneralListener {
        
        @Override
        public void onGetNetworkState(int iError) {
            // Shows this toast for every network-state callback, whatever iError holds.
            Toast.makeText(instance.getApplicationContext(), "您的网络出错啦！",
                    Toast.LENGTH_LONG).show();
        }

        @Override
        public void onGetPermissionState(int iError) {
            // 返回 300 时标记为未授权
            if (iError == 300) {
                instance.permissionGranted = false;
            }
        }
    }
    
    
    //******************implements*************************//
    class MyConnectionListener implements ConnectionListener {

		@Override
		public void onReConnecting() {
		}

		@Override
		public void onReConnected() {
		}

		@Override
		public void onDisConnected(String errorString) {
			// Only a reason containing "conflict" acts; NEW_TASK is needed because the start comes
			// from the application rather than an activity, and the conflict extra goes to
			// HomeActivity.
			if (errorString != null && errorString.contains("conflict")) {
                Toaster.showToast(appContext, R.string.connect_conflict);
				Intent intent = new Intent(appContext, HomeActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("conflict", true);
				startActivity(intent);
			}
		}

		@Override
		public void onConnecting(String s) {

		}

		@Override
		public void onConnected() {

		}

	}
    
    //******************end***********************************//
}
