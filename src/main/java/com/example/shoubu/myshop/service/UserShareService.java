/*
 * Starts a UserShareTask each time the service gets a start command, with startUserShare as the
 * static entry point that builds the Intent. The service passes itself as both context and target.
 * Any exception from creating or running the task is caught.
 */
package com.example.shoubu.myshop.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.example.shoubu.user.task.UserShareTask;

public class UserShareService extends Service {
	public UserShareService() {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

    public static void startUserShare(Context context) {
        Intent i = new Intent(context, UserShareService.class);
        // The action is set on the Intent, but onStartCommand never inspects it.
        i.setAction("user.share.action.SYNC");
		context.startService(i);
    }
    
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try{
	        new UserShareTask(this,this).execute();
		}catch(Exception e){
			
		}
		
		// Returns the Service superclass's default start mode.
		return super.onStartCommand(intent, flags, startId);
	}

}
