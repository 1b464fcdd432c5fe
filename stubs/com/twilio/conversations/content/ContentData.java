// Stand-in for Twilio Conversations' ContentData (SDK not served): a content template's raw JSON.
package com.twilio.conversations.content;

public class ContentData {
    private final String rawJson;

    public ContentData(String rawJson) {
        this.rawJson = rawJson;
    }

    public String getRawJson() {
        return rawJson;
    }
}
