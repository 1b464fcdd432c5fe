/*
 * Implements the clustering library's IconGenerator. Single items share one drawable resource,
 * while each cluster gets a freshly drawn bitmap: a filled circle in the primary colour with the
 * item count centred in white. Sizes are given in dp and sp so that they follow screen density and
 * font scale.
 */
package com.lantedor.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.huawei.clustering.Cluster;
import com.huawei.clustering.ClusterItem;
import com.huawei.clustering.IconGenerator;
import com.huawei.hms.maps.model.BitmapDescriptor;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;
import com.lantedor.R;

/**
 * Marker icons for the hotel map: each hotel gets the hotel marker, and a cluster gets a round
 * badge showing how many hotels it holds.
 */
public class CustomIconGenerator<T extends ClusterItem> implements IconGenerator<T> {

    private static final int CLUSTER_SIZE_DP = 40;
    private static final int TEXT_SIZE_SP = 14;

    private final Context mContext;

    public CustomIconGenerator(Context context) {
        mContext = context;
    }

    @Override
    public BitmapDescriptor getClusterIcon(Cluster<T> cluster) {
        float density = mContext.getResources().getDisplayMetrics().density;
        float scaledDensity = mContext.getResources().getDisplayMetrics().scaledDensity;
        // Truncated to whole pixels, so at density 2.75, 40 dp gives 110 px.
        int size = (int) (CLUSTER_SIZE_DP * density);

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(ContextCompat.getColor(mContext, R.color.color_primary));
        // The radius is half the side, so the circle fills the square and the corners of the new
        // ARGB bitmap stay transparent.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, circlePaint);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TEXT_SIZE_SP * scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Centres the text vertically around the circle's middle.
        float textY = size / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        // ascent is negative: with ascent -30 and descent 8 in a 110 px badge, textY is 55 - (-22
        // / 2) = 66. The count is the full item count, with no cap.
        canvas.drawText(String.valueOf(cluster.getItems().size()), size / 2f, textY, textPaint);

        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public BitmapDescriptor getClusterItemIcon(T clusterItem) {
        // Every item gets the same marker whatever clusterItem holds.
        return BitmapDescriptorFactory.fromResource(R.drawable.ic_map_hotel_marker_lg);
    }
}
