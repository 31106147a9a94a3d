/*
 * Uploads one picture file to "/api2/Data/UploadFile" and hands the parsed reply to whichever shop
 * screen started the upload. setFile attaches the file along with a "file_count" of "1", and send
 * starts the request. onSuccess casts its result to PictureFileModel, the type parseResponse
 * builds, and passes it to the target's addPicture.
 */
package com.example.shoubu.myshop.task;

import android.app.Activity;

import com.example.shoubu.RequestCallBackAdapter;
import com.example.shoubu.myshop.MyShopToBuyMainActivity;
import com.example.shoubu.myshop.MyShopToSellMainActivity;
import com.example.shoubu.myshop.model.PictureFileModel;
import com.pelvofen.httpclient.adapter.AppHttpFileRequest;

import java.io.File;

import org.json.JSONObject;

public class UploadPictureTask extends RequestCallBackAdapter {

    private AppHttpFileRequest request;

    public UploadPictureTask(Activity context, Object target) {
        super(context, target);
        request = new AppHttpFileRequest(context, this);
        request.setApiUrl("/api2/Data/UploadFile");
    }

    public UploadPictureTask setFile(File file) {
        request.addParam("file_count", "1");
        request.addFile(file);
        return this;
    }

    @Override
    public int getType() {
        return -1;
    }

    @Override
    public int getCode() {
        return -1;
    }

    public void send() {
        request.request();
    }

    @Override
    public void onSuccess(Object result) {
    	// These are two separate type checks; a target of any other type gets no callback, and the
    	// result is dropped.
    	if(getTarget() instanceof MyShopToBuyMainActivity){
	    	((MyShopToBuyMainActivity)getTarget()).addPicture((PictureFileModel) result);
    	}
    	if(getTarget() instanceof MyShopToSellMainActivity){
	    	((MyShopToSellMainActivity)getTarget()).addPicture((PictureFileModel) result);
    	}
    }   

    @Override
    public Object parseResponse(JSONObject jsonResult) {
        return new PictureFileModel(jsonResult);
    }
}
