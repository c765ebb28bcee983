/*
 * Holds an immutable ad request of twenty-six fields and writes it to a Parcel, with tags 1 to 26
 * in declaration order. equals and hashCode cover every field except contentInfo, which is still
 * written at tag 19. Two requests that differ only in contentInfo therefore compare equal.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.h0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import util.BundleUtil;

public final class AdRequestParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new ParcelCreator(7);
    public final int version;
    public final long timestamp;
    public final Bundle extras;
    public final int maxAdContent;
    public final List keywords;
    public final boolean forceTest;
    public final int mediationFlags;
    public final boolean designedForChildren;
    public final String contentUrl;
    public final RequestInfo requestInfo;
    public final Location location;
    public final String appId;
    public final Bundle customTargeting;
    public final Bundle publisherExtras;
    public final List neighboringContent;
    public final String requestAgent;
    public final String mediaRequestId;
    public final boolean locationEnabled;
    public final ContentInfo2 contentInfo;
    public final int adSizeCode;
    public final String pageUrl;
    public final List testDevices;
    public final int orientation;
    public final String query;
    public final int flags;
    public final long deadline;

    /**
     * Three nullable inputs are replaced with empty containers, so extras, customTargeting and
     * testDevices are never null. For example, passing null for all three yields two new empty
     * Bundles and an empty ArrayList. A null keywords, publisherExtras or neighboringContent stays
     * null. Lists and bundles are stored by reference, not copied, so later changes made by the
     * caller show through this object.
     */
    public AdRequestParcel(int version, long timestamp, Bundle extras, int maxAdContent, List keywords, boolean forceTest, int mediationFlags, boolean designedForChildren, String contentUrl, RequestInfo requestInfo, Location location, String appId, Bundle customTargeting, Bundle publisherExtras, List neighboringContent, String requestAgent, String mediaRequestId, boolean locationEnabled, ContentInfo2 contentInfo, int adSizeCode, String pageUrl, List testDevices, int orientation, String query, int flags, long deadline) {
        this.version = version;
        this.timestamp = timestamp;
        this.extras = extras == null ? new Bundle() : extras;
        this.maxAdContent = maxAdContent;
        this.keywords = keywords;
        this.forceTest = forceTest;
        this.mediationFlags = mediationFlags;
        this.designedForChildren = designedForChildren;
        this.contentUrl = contentUrl;
        this.requestInfo = requestInfo;
        this.location = location;
        this.appId = appId;
        this.customTargeting = customTargeting == null ? new Bundle() : customTargeting;
        this.publisherExtras = publisherExtras;
        this.neighboringContent = neighboringContent;
        this.requestAgent = requestAgent;
        this.mediaRequestId = mediaRequestId;
        this.locationEnabled = locationEnabled;
        this.contentInfo = contentInfo;
        this.adSizeCode = adSizeCode;
        this.pageUrl = pageUrl;
        this.testDevices = testDevices == null ? new ArrayList() : testDevices;
        this.orientation = orientation;
        this.query = query;
        this.flags = flags;
        this.deadline = deadline;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and any other type fail the instanceof test and return false.
        if (!(obj instanceof AdRequestParcel)) {
            return false;
        }
        // The && chain stops at the first field that differs. Primitives must match exactly, so
        // timestamps one millisecond apart make two requests unequal.
        AdRequestParcel adRequestParcel = (AdRequestParcel) obj;
        // Bundles are compared with BundleUtil and other references with Objects.equal. Any field
        // added here must also go into hashCode to keep the two consistent.
        return this.version == adRequestParcel.version && this.timestamp == adRequestParcel.timestamp && BundleUtil.equal(this.extras, adRequestParcel.extras) && this.maxAdContent == adRequestParcel.maxAdContent && Objects.equal(this.keywords, adRequestParcel.keywords) && this.forceTest == adRequestParcel.forceTest && this.mediationFlags == adRequestParcel.mediationFlags && this.designedForChildren == adRequestParcel.designedForChildren && Objects.equal(this.contentUrl, adRequestParcel.contentUrl) && Objects.equal(this.requestInfo, adRequestParcel.requestInfo) && Objects.equal(this.location, adRequestParcel.location) && Objects.equal(this.appId, adRequestParcel.appId) && BundleUtil.equal(this.customTargeting, adRequestParcel.customTargeting) && BundleUtil.equal(this.publisherExtras, adRequestParcel.publisherExtras) && Objects.equal(this.neighboringContent, adRequestParcel.neighboringContent) && Objects.equal(this.requestAgent, adRequestParcel.requestAgent) && Objects.equal(this.mediaRequestId, adRequestParcel.mediaRequestId) && this.locationEnabled == adRequestParcel.locationEnabled && this.adSizeCode == adRequestParcel.adSizeCode && Objects.equal(this.pageUrl, adRequestParcel.pageUrl) && Objects.equal(this.testDevices, adRequestParcel.testDevices) && this.orientation == adRequestParcel.orientation && Objects.equal(this.query, adRequestParcel.query) && this.flags == adRequestParcel.flags && this.deadline == adRequestParcel.deadline;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same 25 fields that equals compares, in declaration order,
        // with primitives boxed. Arrays.hashCode counts a null entry, such as a null
        // publisherExtras, as 0.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.version), Long.valueOf(this.timestamp), this.extras, Integer.valueOf(this.maxAdContent), this.keywords, Boolean.valueOf(this.forceTest), Integer.valueOf(this.mediationFlags), Boolean.valueOf(this.designedForChildren), this.contentUrl, this.requestInfo, this.location, this.appId, this.customTargeting, this.publisherExtras, this.neighboringContent, this.requestAgent, this.mediaRequestId, Boolean.valueOf(this.locationEnabled), Integer.valueOf(this.adSizeCode), this.pageUrl, this.testDevices, Integer.valueOf(this.orientation), this.query, Integer.valueOf(this.flags), Long.valueOf(this.deadline)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int writeFlags) {
        // start comes from h0_2.z and is handed to h0_2.B after the last field, so every field
        // write sits between those two calls.
        int start = h0_2.z(20293, parcel);
        int version = this.version;
        // Each primitive write follows an h0_2.C call that carries its tag, with 4 for int and
        // boolean or 8 for long. Booleans go out as an int, so forceTest true writes 1 and false
        // writes 0.
        h0_2.C(parcel, 1, 4);
        parcel.writeInt(version);
        long timestamp = this.timestamp;
        h0_2.C(parcel, 2, 8);
        parcel.writeLong(timestamp);
        // Bundles, lists and strings go through h0_2.q, h0_2.w and h0_2.u with just a tag; no
        // separate width call precedes them.
        h0_2.q(parcel, 3, this.extras);
        int maxAdContent = this.maxAdContent;
        h0_2.C(parcel, 4, 4);
        parcel.writeInt(maxAdContent);
        h0_2.w(parcel, 5, this.keywords);
        boolean forceTest = this.forceTest;
        h0_2.C(parcel, 6, 4);
        parcel.writeInt(forceTest ? 1 : 0);
        int mediationFlags = this.mediationFlags;
        h0_2.C(parcel, 7, 4);
        parcel.writeInt(mediationFlags);
        boolean designedForChildren = this.designedForChildren;
        h0_2.C(parcel, 8, 4);
        parcel.writeInt(designedForChildren ? 1 : 0);
        h0_2.u(parcel, 9, this.contentUrl);
        // The nested values requestInfo, location and contentInfo receive the caller's writeFlags
        // unchanged.
        h0_2.t(parcel, 10, this.requestInfo, writeFlags);
        h0_2.t(parcel, 11, this.location, writeFlags);
        h0_2.u(parcel, 12, this.appId);
        h0_2.q(parcel, 13, this.customTargeting);
        h0_2.q(parcel, 14, this.publisherExtras);
        h0_2.w(parcel, 15, this.neighboringContent);
        h0_2.u(parcel, 16, this.requestAgent);
        h0_2.u(parcel, 17, this.mediaRequestId);
        boolean locationEnabled = this.locationEnabled;
        h0_2.C(parcel, 18, 4);
        parcel.writeInt(locationEnabled ? 1 : 0);
        h0_2.t(parcel, 19, this.contentInfo, writeFlags);
        int adSizeCode = this.adSizeCode;
        h0_2.C(parcel, 20, 4);
        parcel.writeInt(adSizeCode);
        h0_2.u(parcel, 21, this.pageUrl);
        // testDevices cannot be null here because the constructor substituted an empty list.
        h0_2.w(parcel, 22, this.testDevices);
        int orientation = this.orientation;
        h0_2.C(parcel, 23, 4);
        parcel.writeInt(orientation);
        h0_2.u(parcel, 24, this.query);
        int flags = this.flags;
        h0_2.C(parcel, 25, 4);
        parcel.writeInt(flags);
        long deadline = this.deadline;
        h0_2.C(parcel, 26, 8);
        parcel.writeLong(deadline);
        h0_2.B(start, parcel);
    }
}
