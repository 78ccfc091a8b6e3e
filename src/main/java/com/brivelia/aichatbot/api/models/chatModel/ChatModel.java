package com.brivelia.aichatbot.api.models.chatModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * A Java class, so Kotlin callers may use both getStatus() and the status property.
 */
public class ChatModel {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("data")
    @Expose
    private ArrayList<ChatModelData> data;

    public String getStatus() {
        return status;
    }

    public ArrayList<ChatModelData> getData() {
        return data;
    }
}
