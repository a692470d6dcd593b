/*
 * Groups two spacing value types under an interface with no methods: DefaultSpacing holds one
 * float, StretchSpacing a float plus an int count. Both compare floats with Float.compare, so NaN
 * equals NaN and 0.0f differs from -0.0f, and each hashCode agrees with its equals.
 */
package app.indicator;

public interface ItemSpacing {

    final class DefaultSpacing implements ItemSpacing {
        public final float spacing;

        public DefaultSpacing(float spacing) {
            this.spacing = spacing;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DefaultSpacing)) {
                return false;
            }
            DefaultSpacing defaultSpacing = (DefaultSpacing) obj;
            if (Float.compare(this.spacing, defaultSpacing.spacing) != 0) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.spacing);
        }

        @Override
        public final String toString() {
            // The printed label is spaceBetweenCenters, not the field name, so DefaultSpacing(8f)
            // prints Default(spaceBetweenCenters=8.0).
            return "Default(spaceBetweenCenters=" + this.spacing + ")";
        }
    }

    final class StretchSpacing implements ItemSpacing {
        public final float itemSpacing;
        public final int maxVisibleItems;

        public StretchSpacing(float itemSpacing, int maxVisibleItems) {
            this.itemSpacing = itemSpacing;
            // maxVisibleItems takes part in equals and hashCode, so two instances with the same
            // spacing but different counts are unequal.
            this.maxVisibleItems = maxVisibleItems;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StretchSpacing)) {
                return false;
            }
            StretchSpacing stretchSpacing = (StretchSpacing) obj;
            if (Float.compare(this.itemSpacing, stretchSpacing.itemSpacing) != 0) {
                return false;
            }
            if (this.maxVisibleItems != stretchSpacing.maxVisibleItems) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Equals Float.hashCode(itemSpacing) * 31 + maxVisibleItems, since Integer.hashCode
            // returns the int itself; itemSpacing 0f with 5 items hashes to 5.
            return Integer.hashCode(this.maxVisibleItems) + Float.hashCode(this.itemSpacing) * 31;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Stretch(itemSpacing=");
            sb.append(this.itemSpacing);
            sb.append(", maxVisibleItems=");
            // StretchSpacing(4f, 3) prints Stretch(itemSpacing=4.0, maxVisibleItems=3).
            return sb.append(this.maxVisibleItems).append(')').toString();
        }
    }
}
