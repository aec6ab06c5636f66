/*
 * Immutable value that holds a banner's id, server id, position and image URL, with its equality,
 * hash and string forms all built from those four fields.
 */
package app.printer2;

import kotlin.jvm.internal.Intrinsics;

import app.database.ViewHelpers;
import app.report2.ErrorDialogs;

public final class Banner {

    public final int id;
    public final int serverId;
    public final int position;
    public final String imageUrl;

    public Banner(int id, int serverId, int position, String imageURL) {
        // Rejects a null URL at construction, so equals, hashCode and toString can use imageUrl
        // without null checks.
        Intrinsics.checkNotNullParameter(imageURL, "imageURL");

        this.id = id;
        this.serverId = serverId;
        this.position = position;
        this.imageUrl = imageURL;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Banner)) {
            return false;
        } else {
            Banner banner = (Banner) other;

            // The three int fields are compared first, so the string comparison of the URL only
            // runs once all of them match.
            if (id != banner.id) return false;
            else if (serverId != banner.serverId) return false;
            else if (position != banner.position) return false;
            else if (!Intrinsics.areEqual(imageUrl, banner.imageUrl)) return false;
            else return true;
        }
    }

    @Override
    public final int hashCode() {
        // Passes id, serverId and position through combineHash with multiplier 31 and adds the
        // URL's hash, so each field that equals compares feeds into the result.
        return imageUrl.hashCode() +
                ErrorDialogs.combineHash(position, ErrorDialogs.combineHash(serverId,
                        Integer.hashCode(id) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The labels use the constructor's spellings serverID and imageURL rather than the field
        // names.
        return ViewHelpers.appendTwo(new StringBuilder("Banner(id=").append(id)
                .append(", serverID=").append(serverId).append(", position=").append(position)
                .append(", imageURL="), imageUrl, ")");
    }
}
