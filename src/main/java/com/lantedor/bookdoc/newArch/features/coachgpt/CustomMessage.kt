package com.lantedor.bookdoc.newArch.features.coachgpt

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
 * Local chat message that implements Twilio's Message so coach replies can share the conversation
 * list with real messages. Only sid, author, body, creation date and media are backed by data.
 */
data class CustomMessage(
	var id: String,
	var message: String,
	// Getter renamed so it does not clash with Message.getDateCreated(), which returns a String.
	@get:JvmName("getDateCreated_2")
	var dateCreated: Date,
	var creator: String
) : Message {

	/**
	 * Subject and email parts are always null for coach messages.
	 */
	override fun getSubject(): String? {
		return null
	}

	override fun getEmailBody(): Media? {
		return null
	}

	override fun getEmailBody(mimeType: String): Media? {
		return null
	}

	override fun getEmailHistory(): Media? {
		return null
	}

	override fun getEmailHistory(mimeType: String): Media? {
		return null
	}

	/**
	 * The sid is the random UUID assigned when the message is built, not a Twilio SID.
	 */
	override fun getSid(): String {
		return id
	}

	/**
	 * The author is "user", "assistant", or the role string from the server reply.
	 */
	override fun getAuthor(): String {
		return creator
	}

	/**
	 * Throws when called; callers must use getDateCreatedAsDate instead.
	 */
	override fun getDateCreated(): String {
		TODO("Not yet implemented")
	}

	override fun getDateCreatedAsDate(): Date {
		return dateCreated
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

	override fun getBody(): String {
		return message
	}

	override fun getContentSid(): String {
		TODO("Not yet implemented")
	}

	override fun getContentData(callbackListener: CallbackListener<ContentData?>): CancellationToken? {
		TODO("Not yet implemented")
	}

	override fun updateBody(body: String?, statusListener: StatusListener?) {
		TODO("Not yet implemented")
	}

	// Returns the SID of the Conversation this Message is
// part of
	override fun getConversationSid(): String {
		TODO("Not yet implemented")
	}

	// Returns the Conversation this Message is part of
	override fun getConversation(): Conversation? {
		TODO("Not yet implemented")
	}

	// The SID of the Participant from which this Message was
// sent.
	override fun getParticipantSid(): String? {
		TODO("Not yet implemented")
	}

	// The Participant from which this Message was sent
	override fun getParticipant(): Participant? {
		TODO("Not yet implemented")
	}

	// Gets the index of this Message in its Conversation.
	override fun getMessageIndex(): Long {
		TODO("Not yet implemented")
	}

	// Enables retrieving and updating metadata associated
// with the Message.
	override fun getAttributes(): Attributes? {
		TODO("Not yet implemented")
	}

	// Store a new metadata value on an existing Message.
	override fun setAttributes(
		attributes: Attributes,
		statusListener: StatusListener?
	) {
		TODO("Not yet implemented")
	}

	// Returns aggregated delivery receipts, containing
// information about the delivery status by receivers.
	override fun getAggregatedDeliveryReceipt(): AggregatedDeliveryReceipt {
		TODO("Not yet implemented")
	}

	// Asynchronously fetches delivery receipts for this
// message by page.
	override fun getDetailedDeliveryReceiptList(callbackListener: CallbackListener<MutableList<DetailedDeliveryReceipt>>?) {
		TODO("Not yet implemented")
	}

	// Get Media attached to this message filtered by media
// category
	override fun getMediaByCategories(mediaCategories: Set<MediaCategory>): MutableList<Media> {
		// Coach messages carry no media, so both media queries return a new empty list rather than
		// throwing.
		return mutableListOf()
	}

	// Get all Media attached to this message
	override fun getAttachedMedia(): MutableList<Media> {
		return mutableListOf()
	}

	// Get temporary content URLs for a list of media.
	override fun getTemporaryContentUrlsForMedia(
		attachedMedia: MutableList<Media>,
		callbackListener: CallbackListener<MutableMap<String, String>>
	): CancellationToken? {
		TODO("Not yet implemented")
	}

	// Get temporary content URLs for the specified attached
// media SIDs.
	override fun getTemporaryContentUrlsForMediaSids(
		mediaSids: MutableList<String>,
		callbackListener: CallbackListener<MutableMap<String, String>>
	): CancellationToken? {
		TODO("Not yet implemented")
	}

	// Get temporary content URLs for all attached media.
	override fun getTemporaryContentUrlsForAttachedMedia(

		callbackListener: CallbackListener<MutableMap<String, String>>
	): CancellationToken? {
		TODO("Not yet implemented")
	}

}
