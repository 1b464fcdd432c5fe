// Stand-in for Twilio Conversations' Message (SDK not served): the message interface the app reads and implements.
package com.twilio.conversations;

import com.twilio.conversations.content.ContentData;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Message {
    enum UpdateReason { BODY, ATTRIBUTES, DELIVERY_RECEIPT, SUBJECT }

    String getSid();

    String getAuthor();

    String getDateCreated();

    Date getDateCreatedAsDate();

    String getDateUpdated();

    Date getDateUpdatedAsDate();

    String getLastUpdatedBy();

    String getBody();

    String getContentSid();

    CancellationToken getContentData(CallbackListener<ContentData> listener);

    void updateBody(String body, StatusListener listener);

    String getConversationSid();

    Conversation getConversation();

    String getParticipantSid();

    Participant getParticipant();

    long getMessageIndex();

    Attributes getAttributes();

    void setAttributes(Attributes attributes, StatusListener listener);

    AggregatedDeliveryReceipt getAggregatedDeliveryReceipt();

    void getDetailedDeliveryReceiptList(CallbackListener<List<DetailedDeliveryReceipt>> listener);

    List<Media> getMediaByCategories(Set<MediaCategory> categories);

    List<Media> getAttachedMedia();

    CancellationToken getTemporaryContentUrlsForMedia(List<Media> media, CallbackListener<Map<String, String>> listener);

    CancellationToken getTemporaryContentUrlsForMediaSids(List<String> mediaSids, CallbackListener<Map<String, String>> listener);

    CancellationToken getTemporaryContentUrlsForAttachedMedia(CallbackListener<Map<String, String>> listener);

    Media getEmailBody();

    Media getEmailBody(String contentType);

    Media getEmailHistory();

    Media getEmailHistory(String contentType);

    String getSubject();
}
