/*
 * Saves and loads a list of Suggestion objects as one JSON array in a file in the app's private
 * files directory, using Gson. saveSuggestions replaces the whole file on each call, and
 * loadSuggestions reads it back through a TypeToken so that the elements come back as Suggestion
 * objects. I/O failures, and JSON parse failures on load, are logged rather than thrown.
 */
package com.lantedor.oldArch.common.model;

import android.content.Context;
import android.util.Log;

import com.lantedor.BookDocApp;
import com.lantedor.oldArch.common.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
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
 * Persists {@link List} of {@link Suggestion} somewhere.
 */
public class SuggestionSerializer {
    private static final String TAG = "SuggestionSerializer";

    private final String mFilename;
    private final Context mContext;

    public SuggestionSerializer(Context context, String filename) {
        // A null context falls back to the application context.
        mContext = context != null ? context : BookDocApp.getContext();
        mFilename = filename;
    }

    public void saveSuggestions(final List<Suggestion> confirmations) {
        Writer writer = null;
        try {
            // MODE_PRIVATE truncates any existing file, so the saved list replaces the previous
            // one rather than extending it.
            FileOutputStream out = mContext.openFileOutput(mFilename, Context.MODE_PRIVATE);
            writer = new OutputStreamWriter(out);
            writer.write(new Gson().toJson(confirmations));
        } catch (IOException e) {
            Log.e(TAG, "Problem saving recent suggestions.", e);
        } finally {
            // writer stays null when opening failed; closing it also closes the underlying stream
            // and flushes the JSON.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ex) {
                    Log.e(TAG, "Problem closing file writer.", ex);
                }
            }
        }
    }

    public List<Suggestion> loadSuggestions() {
        // Starts empty, so a missing file or a failed read returns an empty list.
        List<Suggestion> result = new ArrayList<Suggestion>();
        // The file lives in the app's private files directory, where openFileOutput put it
        if (mContext.getFileStreamPath(mFilename).exists()) {
            BufferedReader reader = null;
            try {
                FileInputStream fis = mContext.openFileInput(mFilename);
                reader = new BufferedReader(new InputStreamReader(fis));
                // The anonymous TypeToken subclass keeps the generic element type; without it Gson
                // would build maps instead of Suggestion objects.
                Type type = new TypeToken<List<Suggestion>>(){}.getType();
                result = new Gson().fromJson(reader, type);
            } catch (IOException | JsonParseException e) {
                Log.e(TAG, "Problem loading recent suggestions.", e);
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        Log.e(TAG, "Problem closing file reader.", e);
                    }
                }
            }
        } else {
            Logger.d(TAG, "No existing suggestions file");
        }
        return result;
    }

}
