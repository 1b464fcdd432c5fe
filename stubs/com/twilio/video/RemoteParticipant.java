// Stand-in for Twilio Video's RemoteParticipant (its native media library cannot load here): its video publications
// and its track events.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class RemoteParticipant {
    private final List<RemoteVideoTrackPublication> remoteVideoTracks = new ArrayList<>();
    /**
     * Always empty in this stub, as nothing adds to it, whereas the real participant lists its
     * published video tracks.
     */
    public List<RemoteVideoTrackPublication> getRemoteVideoTracks() {
        return remoteVideoTracks;
    }

    /**
     * Ignores the listener, so no track event ever arrives, whereas the real participant delivers
     * its events to it.
     */
    public void setListener(Listener listener) {
    }

    public interface Listener {
        void onAudioTrackPublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onAudioTrackUnpublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onAudioTrackSubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication,
                RemoteAudioTrack remoteAudioTrack);

        void onAudioTrackSubscriptionFailed(RemoteParticipant remoteParticipant,
                RemoteAudioTrackPublication remoteAudioTrackPublication, TwilioException twilioException);

        void onAudioTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication,
                RemoteAudioTrack remoteAudioTrack);

        void onVideoTrackPublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);

        void onVideoTrackUnpublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);

        void onVideoTrackSubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication,
                RemoteVideoTrack remoteVideoTrack);

        void onVideoTrackSubscriptionFailed(RemoteParticipant remoteParticipant,
                RemoteVideoTrackPublication remoteVideoTrackPublication, TwilioException twilioException);

        void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication,
                RemoteVideoTrack remoteVideoTrack);

        void onDataTrackPublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication);

        void onDataTrackUnpublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication);

        void onDataTrackSubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication,
                RemoteDataTrack remoteDataTrack);

        void onDataTrackSubscriptionFailed(RemoteParticipant remoteParticipant,
                RemoteDataTrackPublication remoteDataTrackPublication, TwilioException twilioException);

        void onDataTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication,
                RemoteDataTrack remoteDataTrack);

        void onAudioTrackEnabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onAudioTrackDisabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onVideoTrackEnabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);

        void onVideoTrackDisabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);
    }
}
