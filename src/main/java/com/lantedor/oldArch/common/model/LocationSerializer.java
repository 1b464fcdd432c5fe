/*
 * Saves and loads a list of Location objects as one JSON array in a private app file named at
 * construction, using Gson in both directions. saveLocations replaces the file's whole contents on
 * each call, and loadLocations reads the array back into a list. Both methods catch and log
 * IOException instead of throwing, so callers get no failure signal beyond the log.
 */
package com.lantedor.oldArch.common.model;

import android.content.Context;
import android.util.Log;

import com.lantedor.BookDocApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class LocationSerializer {


    private static final String TAG = "LocationSerializer";



    private final String mFilename;

    private final Context mContext;



    public LocationSerializer(Context context, String filename) {

        // A null context falls back to the application-wide context from BookDocApp.
        this.mContext = context == null ? BookDocApp.getContext() : context;

        this.mFilename = filename;

    }



    public void saveLocations(final List<Location> locations) {

        Writer writer = null;

        try {

            // MODE_PRIVATE truncates any existing file, so each save overwrites the previous list
            // instead of appending to it.
            FileOutputStream outputStream = mContext.openFileOutput(mFilename, Context.MODE_PRIVATE);

            writer = new OutputStreamWriter(outputStream);

            Gson gson = new Gson();

            String json = gson.toJson(locations);

            writer.write(json);

        } catch (IOException e) {

            Log.e(TAG, "Problem saving recent locations.", e);

        } finally {

            if (writer != null) {

                try {

                    // Closing the writer flushes it and closes the underlying stream; without this
                    // the JSON could stay buffered and never reach the file.
                    writer.close();

                } catch (IOException e) {

                    Log.e(TAG, "Problem closing file writer.", e);

                }

            }

        }

    }



    public List<Location> loadLocations() {

        BufferedReader bufferedReader = null;

        // Starts as an empty list, so a missing file, whose FileNotFoundException is an
        // IOException, yields an empty list instead of null.
        List<Location> locations = new ArrayList<>();

        try {

            FileInputStream inputStream = mContext.openFileInput(mFilename);

            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

            Gson gson = new Gson();

            // Gson replaces the default list with the parsed one. An empty file makes fromJson
            // return null, and malformed JSON throws an unchecked JsonSyntaxException that the
            // IOException catch does not handle.
            locations = gson.fromJson(bufferedReader, new TypeToken<List<Location>>() {
            }.getType());

        } catch (IOException e) {

            Log.e(TAG, "Problem loading recent locations.", e);

        } finally {

            if (bufferedReader != null) {

                try {

                    bufferedReader.close();

                } catch (IOException e) {

                    Log.e(TAG, "Problem closing file reader.", e);

                }

            }

        }

        return locations;

    }

}
