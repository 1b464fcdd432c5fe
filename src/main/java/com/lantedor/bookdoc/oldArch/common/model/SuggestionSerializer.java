/*
 * Saves and restores a list of Suggestion objects as one JSON document in a file in the app's
 * private storage, using a fresh Gson for each call. I/O and JSON parse failures are logged rather
 * than thrown, so a failed load returns an empty list.
 */
package com.lantedor.bookdoc.oldArch.common.model;

import android.content.Context;
import android.util.Log;

import com.lantedor.bookdoc.BookDocApp;
import com.lantedor.bookdoc.oldArch.common.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class SuggestionSerializer {
    private static final String TAG = "SuggestionSerializer";
    private final Context mContext;
    private final String mFilename;

    public SuggestionSerializer(Context context, String filename) {
        // A null context falls back to BookDocApp.getContext().
        mContext = context == null ? BookDocApp.getContext() : context;
        mFilename = filename;
    }

    public void saveSuggestions(List<Suggestion> mSuggestions) {
        Writer writer = null;
        try {
            // MODE_PRIVATE replaces any earlier file contents, so each save stores exactly the
            // given list. If opening fails, the writer stays null and the finally block skips
            // closing.
            FileOutputStream fileOutputStream = mContext.openFileOutput(mFilename, Context.MODE_PRIVATE);
            writer = new OutputStreamWriter(fileOutputStream);
            writer.write(new Gson().toJson(mSuggestions));
        } catch (IOException e) {
            Log.e(TAG, "Problem saving recent suggestions.", e);
        } finally {
            if (writer != null) {
                try {
                    // Closing the writer flushes the buffered JSON and closes the underlying
                    // stream; without it the file could be left empty or partial.
                    writer.close();
                } catch (IOException e) {
                    Log.e(TAG, "Problem closing file writer.", e);
                }
            }
        }
    }

    public List<Suggestion> loadSuggestions() {
        List<Suggestion> suggestions = new ArrayList<>();
        // The file lives in the app's private files directory, where openFileOutput writes it
        File file = mContext.getFileStreamPath(mFilename);
        if (file.exists()) {

            BufferedReader reader = null;
            try {
                FileInputStream fileInputStream = mContext.openFileInput(mFilename);
                reader = new BufferedReader(new InputStreamReader(fileInputStream));
                // A parse failure leaves the empty list from above in place. Gson returns null for
                // an empty file, however, so callers may receive null.
                suggestions = new Gson().fromJson(reader, new TypeToken<List<Suggestion>>() {
                }.getType());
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
        return suggestions;
    }
}
