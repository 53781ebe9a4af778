/*
 * An immutable value object for one dashboard navigation entry, with equality, hashing and string
 * form built from all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardNavItem {
    public final String title;
    public final ImageVectorRef icon;
    public final ValueCallback onClick;
    public final String subtitle;
    public final Integer badgeCount;

    /**
     * title and onClick are null-checked with getClass. icon, subtitle and badgeCount are stored
     * as given, but equals and hashCode call methods on icon, so those need it non-null.
     */
    public DashboardNavItem(String title, ImageVectorRef icon, ValueCallback onClick, String subtitle, Integer badgeCount) {
        super();
        title.getClass();
        onClick.getClass();
        this.title = title;
        this.icon = icon;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.badgeCount = badgeCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof DashboardNavItem) {
                DashboardNavItem item = (DashboardNavItem) other;
                // Nullable fields are compared with Intrinsics.areEqual, so two nulls count as
                // equal.
                if (Intrinsics.areEqual(title, item.title) && icon.equals(item.icon) && Intrinsics.areEqual(onClick, item.onClick) && Intrinsics.areEqual(subtitle, item.subtitle) && Intrinsics.areEqual(badgeCount, item.badgeCount)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        int hash = title.hashCode();
        int part = icon.hashCode();
        // Fields are combined with multiplier 31 in declaration order. A null subtitle or
        // badgeCount adds 0, so equal objects always hash equally.
        hash = (hash * 31 + part) * 31 + onClick.hashCode();
        String sub = subtitle;
        if (sub == null) {
            part = 0;
        } else {
            part = sub.hashCode();
        }
        hash = hash * 31 + part;

        part = 0;
        Integer count = badgeCount;
        if (count != null) {
            part = count.hashCode();
        }

        return hash * 31 + part;
    }

    @Override
    public final String toString() {
        return "TarabarDashboardNavItem(title=" + title + ", icon=" + icon + ", onClick=" + onClick + ", subtitle=" + subtitle + ", badgeCount=" + badgeCount + ")";
    }
}
