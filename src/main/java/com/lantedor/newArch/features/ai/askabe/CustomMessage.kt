/*
 * Adapts a locally built chat entry to the Twilio Conversations Message interface, so code that
 * takes a Message can also show it. The four constructor values back the sid, author, body and
 * creation date, which are the only message fields returned from stored data. Media lookups answer
 * with empty lists, and the email and subject getters answer with null, so such a message reads as
 * plain text with no attachments.
 */
package com.lantedor.newArch.features.ai.askabe

import com.twilio.conversations.AggregatedDeliveryReceipt
import com.twilio.conversations.Attributes
import com.twilio.conversations.CallbackListener
import com.twilio.conversations.CancellationToken
import com.twilio.conversations.Conversation
import com.twilio.conversations.DetailedDeliveryReceipt
import com.twilio.conversations.Media
import com.twilio.conversations.MediaCategory
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import com.twilio.conversations.StatusListener
import com.twilio.conversations.content.ContentData
import java.util.Date

/**
 * As a data class, equality, hashCode and copy use all four properties; because they are var,
 * changing one after the object is placed in a hashed collection changes its hash.
 */
data class CustomMessage(var id: String, var message: String, var messageDate: Date,var creator :String) : Message {

    /**
     * The sid is the caller-supplied id, so whatever identity the caller gives is the one Message
     * consumers see.
     */
    override fun getSid(): String {
        return id
    }

    /**
     * The author is the creator string passed in, not looked up from a participant.
     */
    override fun getAuthor(): String {
        return creator
    }

    override fun getDateCreated(): String {
        TODO("Not yet implemented")
    }

    /**
     * Returns the same Date instance held in messageDate, so changes to it through either
     * reference are seen by both.
     */
    override fun getDateCreatedAsDate(): Date {
        return messageDate
    }

    override fun getDateUpdated(): String {
        TODO("Not yet implemented")
    }

    override fun getDateUpdatedAsDate(): Date {
        TODO("Not yet implemented")
    }

    override fun getLastUpdatedBy(): String {
        TODO("Not yet implemented")
    }

    /**
     * The body is the raw message text from the constructor.
     */
    override fun getBody(): String {
        return message
    }

    override fun getContentSid(): String {
        TODO("Not yet implemented")
    }

    override fun getContentData(listener: CallbackListener<ContentData>): CancellationToken {
        TODO("Not yet implemented")
    }

    override fun updateBody(body: String?, listener: StatusListener?) {
        TODO("Not yet implemented")
    }

    override fun getConversationSid(): String {
        TODO("Not yet implemented")
    }

    override fun getConversation(): Conversation {
        TODO("Not yet implemented")
    }

    override fun getParticipantSid(): String {
        TODO("Not yet implemented")
    }

    override fun getParticipant(): Participant {
        TODO("Not yet implemented")
    }

    override fun getMessageIndex(): Long {
        TODO("Not yet implemented")
    }

    override fun getAttributes(): Attributes {
        TODO("Not yet implemented")
    }

    override fun setAttributes(attributes: Attributes, listener: StatusListener?) {
        TODO("Not yet implemented")
    }

    override fun getAggregatedDeliveryReceipt(): AggregatedDeliveryReceipt {
        TODO("Not yet implemented")
    }

    override fun getDetailedDeliveryReceiptList(listener: CallbackListener<MutableList<DetailedDeliveryReceipt>>?) {
        TODO("Not yet implemented")
    }

    /**
     * Ignores the requested categories and returns a new empty list on each call, so callers find
     * no media.
     */
    override fun getMediaByCategories(categories: MutableSet<MediaCategory>): MutableList<Media> {
       return mutableListOf()
    }

    /**
     * A new empty list on each call, so the message shows no attachments.
     */
    override fun getAttachedMedia(): MutableList<Media> {
      return mutableListOf()
    }

    override fun getTemporaryContentUrlsForMedia(
        media: MutableList<Media>,
        listener: CallbackListener<MutableMap<String, String>>
    ): CancellationToken {
        TODO("Not yet implemented")
    }

    override fun getTemporaryContentUrlsForMediaSids(
        mediaSids: MutableList<String>,
        listener: CallbackListener<MutableMap<String, String>>
    ): CancellationToken {
        TODO("Not yet implemented")
    }

    override fun getTemporaryContentUrlsForAttachedMedia(listener: CallbackListener<MutableMap<String, String>>): CancellationToken {
        TODO("Not yet implemented")
    }

    /**
     * No email content is held, so both email body overloads return null whatever the content
     * type.
     */
    override fun getEmailBody(): Media? {
        return null
    }

    override fun getEmailBody(contentType: String): Media? {
        return null
    }

    /**
     * Both email history overloads return null as well.
     */
    override fun getEmailHistory(): Media? {
        return null
    }

    override fun getEmailHistory(contentType: String): Media? {
      return null
    }

    /**
     * No subject is kept, so this is null.
     */
    override fun getSubject(): String? {
        return null
    }
}
