/*
 * Runs picture deletion as a started Service. startDeletePictures packs the id array into the
 * Intent as JSON text. onStartCommand rebuilds the array and hands it to DeletePictureTask, with
 * the service as both context and target.
 */
package com.example.shoubu.myshop.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.example.shoubu.myshop.task.DeletePictureTask;

import org.json.JSONArray;

public class DeletePictureService extends Service {

	public DeletePictureService() {
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

    public static void startDeletePictures(Context context,JSONArray idList) {
        Intent i = new Intent(context, DeletePictureService.class);
        i.setAction("delete.picture.action.SYNC");
        // The array travels as its JSON text, and onStartCommand parses it back with new
        // JSONArray.
        i.putExtra("ids", idList.toString());
		context.startService(i);
    }
    
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Any exception while reading the extra, parsing it or starting the task is caught and
		// ignored, so no request is sent.
		try{
			String ids = intent.getStringExtra("ids");
			JSONArray idList = new JSONArray(ids);
	        new DeletePictureTask(this,this).setIdList(idList).execute();
		}catch(Exception e){
			
		}
		
		// Returns whatever start mode the Service superclass gives.
		return super.onStartCommand(intent, flags, startId);
	}

}
