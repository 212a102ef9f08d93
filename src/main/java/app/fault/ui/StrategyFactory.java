package app.fault.ui;

import android.net.Uri;
import android.os.Bundle;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.source.hls.HlsDataSourceFactory;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionOverrides;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.output.AbstractByteArrayOutputStream;
import org.apache.commons.io.output.ThresholdingOutputStream;

/**
 * Serves many library callback interfaces from one class. Each method switches on kind or ignores
 * it, and any kind not listed goes to the default branch.
 */
public final class StrategyFactory implements TabLayoutMediator.TabConfigurationStrategy, Interpolator, ListenerSet.IterationFinishedEvent, Bundleable.Creator, Id3Decoder.FramePredicate, ChunkExtractor.Factory, HlsExtractorFactory, HlsPlaylistTracker.Factory, CacheKeyFactory, IOFunction, AbstractByteArrayOutputStream.InputStreamConstructor {
    public final int kind;

    public StrategyFactory(int kind) {
        this.kind = kind;
    }

    @Override  //IOFunction
    public Object apply(Object input) {
        switch (this.kind) {
            case 27:
                return IOFunction.b(input);
            default:
                return ThresholdingOutputStream.a((ThresholdingOutputStream) input);
        }
    }

    @Override  //CacheKeyFactory
    public String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.i(dataSpec);
    }

    @Override  //InputStreamConstructor
    public InputStream construct(byte[] buffer, int offset, int length) {
        return new ByteArrayInputStream(buffer, offset, length);
    }

    @Override  //HlsExtractorFactory
    public HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List muxedCaptionFormats, TimestampAdjuster timestampAdjuster, Map responseHeaders, ExtractorInput sniffingExtractorInput) throws IOException {
        return MediaParserHlsMediaChunkExtractor.a(uri, format, muxedCaptionFormats, timestampAdjuster, responseHeaders, sniffingExtractorInput);
    }

    @Override  //Factory
    public ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput playerEmsgTrackOutput) {
        // Kind 14 picks the bundled extractor; every other kind uses the MediaParser one.
        switch (this.kind) {
            case 14:
                return BundledChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, closedCaptionFormats, playerEmsgTrackOutput);
            default:
                return MediaParserChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, closedCaptionFormats, playerEmsgTrackOutput);
        }
    }

    @Override  //Factory
    public HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory, LoadErrorHandlingPolicy loadErrorHandlingPolicy, HlsPlaylistParserFactory playlistParserFactory) {
        return new DefaultHlsPlaylistTracker(dataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory);
    }

    @Override  //FramePredicate
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Kind 10 uses the Mp3Extractor predicate; every other kind uses the Id3Decoder one.
        switch (this.kind) {
            case 10:
                return Mp3Extractor.b(majorVersion, id0, id1, id2, id3);
            default:
                return Id3Decoder.a(majorVersion, id0, id1, id2, id3);
        }
    }

    @Override  //Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Kinds 9, 12, 13, 18 to 23 and 25 each map to one type. Any other kind, including ones
        // used by other methods, is decoded as VideoSize.
        switch (this.kind) {
            case 9:
                return AudioAttributes.a(bundle);
            case 12:
                return AdPlaybackState.a(bundle);
            case 13:
                return AdPlaybackState.AdGroup.a(bundle);
            case 18:
                return Cue.a(bundle);
            case 19:
                return DefaultTrackSelector.Parameters.b(bundle);
            case 20:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
            case 21:
                return TrackSelectionOverrides.a(bundle);
            case 22:
                return TrackSelectionOverrides.TrackSelectionOverride.a(bundle);
            case 23:
                return TrackSelectionParameters.a(bundle);
            case 25:
                return ColorInfo.a(bundle);
            default:
                return VideoSize.a(bundle);
        }
    }

    @Override  //Interpolator
    public float getInterpolation(float input) {
        // Kinds 1 to 6 each pick one Transition curve. Kind 0 and all others take the default
        // curve.
        switch (this.kind) {
            case 1:
                return Transition.a(input);
            case 2:
                return Transition.h(input);
            case 3:
                return Transition.f(input);
            case 4:
                return Transition.e(input);
            case 5:
                return Transition.c(input);
            case 6:
                return Transition.g(input);
            default:
                return Transition.b(input);
        }
    }

    @Override  //IterationFinishedEvent
    public void invoke(Object listener, FlagSet flagSet) {
        AnalyticsCollector.d0((AnalyticsListener) listener, flagSet);
    }

    @Override  //TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (position) {
            case 0:
                tab.setText("设备报修");
                break;
            case 1:
                tab.setText("故障处理");
                break;
            case 2:
                tab.setText("故障清单");
                break;
        }
    }
}
