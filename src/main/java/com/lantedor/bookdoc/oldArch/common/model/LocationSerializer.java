/*
 * Saves a list of Location objects as one JSON document in a private app file and reads it back,
 * using Gson both ways. Both methods use the file name given at construction, so a load returns
 * what the last save wrote. I/O failures are logged, not thrown.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import android.content.Context;
import android.util.Log;

import com.lantedor.bookdoc.BookDocApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Serialize/deserialize a list of recently searched locations.
 * Uses Gson
 */
public class LocationSerializer {

    private static final String TAG = "LocationSerializer";

    private Context mContext;
    private String mFilename;

    public LocationSerializer(Context ctx, String filename) {
        // A null context falls back to the application context, so callers may pass null.
        mContext = ctx == null ? BookDocApp.getContext() : ctx;
        mFilename = filename;
    }

    /**
     * Serialize a list of recent locations into the file
     * @param locations recent locations.
     */
    public void saveLocations(final List<Location> locations) {
        Writer writer = null;
        try {
            // MODE_PRIVATE replaces any existing file, so each save overwrites the whole list
            // instead of appending.
            FileOutputStream fos = mContext.openFileOutput(mFilename, Context.MODE_PRIVATE);
            writer = new OutputStreamWriter(fos);
            Gson gson = new Gson();
            String json = gson.toJson(locations); // Serialize to json
            // The writer is not flushed here; the text is written out when the writer is closed in
            // the finally block.
            writer.write(json);

        } catch (IOException e) {
            Log.e(TAG, "Problem saving recent locations.", e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    Log.e(TAG, "Problem closing file writer.", e);
                }
            }
        }
    }

    /**
     * Deserialize recent locations.
     * @return A list of recent locations.
     */
    public List<Location> loadLocations() {
        // Starts as an empty list, so a failed load still returns a list. When nothing has been
        // saved yet, openFileInput throws FileNotFoundException, which this catch handles.
        List<Location> recentLocations = new ArrayList<>();
        BufferedReader br = null;
        try {
            FileInputStream fis = mContext.openFileInput(mFilename);
            br = new BufferedReader(new InputStreamReader(fis));
            Gson gson = new Gson();
            Type locationList = new TypeToken<List<Location>>(){}.getType();
            // Replaces the empty default; Gson yields null for an empty file, so the result can be
            // null in that case.
            recentLocations = gson.fromJson(br, locationList);
        } catch (IOException e) {
            Log.e(TAG, "Problem loading recent locations.", e);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    Log.e(TAG, "Problem closing file reader.", e);
                }
            }
        }

        return recentLocations;
    }
}
