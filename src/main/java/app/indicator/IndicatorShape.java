/*
 * Describes indicator shapes as two immutable value types, Circle and RoundedRect, compared by
 * their float fields. getWidth and getHeight dispatch on the concrete type: a RoundedRect reports
 * its stored itemWidth and itemHeight, and a Circle reports its diameter on both axes, so
 * Circle(4f) gives 8f for each.
 */
package app.indicator;

import kotlin.NoWhenBranchMatchedException;

/**
 * Only Circle and RoundedRect are handled. Any other subclass makes getWidth and getHeight throw
 * NoWhenBranchMatchedException.
 */
public abstract class IndicatorShape {

    public final float getWidth() {
        if (this instanceof RoundedRect) {
            return ((RoundedRect) this).itemWidth;
        } else if (this instanceof Circle) {
            return ((Circle) this).radius * 2.0f;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public final float getHeight() {
        if (this instanceof RoundedRect) {
            return ((RoundedRect) this).itemHeight;
        } else if (this instanceof Circle) {
            return ((Circle) this).radius * 2.0f;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    public static final class Circle extends IndicatorShape {
        public final float radius;

        public Circle(float radius) {
            this.radius = radius;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
            // Float.hashCode, so equal shapes always hash alike.
            if (!(obj instanceof Circle)) {
                return false;
            }
            Circle circle = (Circle) obj;
            if (Float.compare(this.radius, circle.radius) != 0) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.radius);
        }

        @Override
        public final String toString() {
            // Circle(2f) prints as Circle(radius=2.0).
            return "Circle(radius=" + this.radius + ")";
        }
    }

    public static final class RoundedRect extends IndicatorShape {
        public final float cornerRadius;
        public final float itemHeight;
        public final float itemWidth;

        /**
         * Arguments come in width, height, corner order, unlike the field declarations.
         */
        public RoundedRect(float itemWidth, float itemHeight, float cornerRadius) {
            this.itemWidth = itemWidth;
            this.itemHeight = itemHeight;
            this.cornerRadius = cornerRadius;
        }

        /**
         * itemWidth always comes from the argument and cornerRadius is always kept; the value-1
         * bit of mask is not read. With RoundedRect(10, 6, 3), passing width 12, height 0 and mask
         * 2 gives RoundedRect(12, 6, 3), while mask 0 gives RoundedRect(12, 0, 3).
         */
        public static RoundedRect copy$default(RoundedRect roundedRect, float itemWidth, float newItemHeight, int mask) {
            // bit 2 of the mask keeps the current height
            float itemHeight = (mask & 2) != 0 ? roundedRect.itemHeight : newItemHeight;
            float cornerRadius = roundedRect.cornerRadius;
            return new RoundedRect(itemWidth, itemHeight, cornerRadius);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RoundedRect)) {
                return false;
            }
            RoundedRect roundedRect = (RoundedRect) obj;
            if (Float.compare(this.itemWidth, roundedRect.itemWidth) != 0) {
                return false;
            }
            if (Float.compare(this.itemHeight, roundedRect.itemHeight) != 0) {
                return false;
            }
            return Float.compare(this.cornerRadius, roundedRect.cornerRadius) == 0;
        }

        @Override
        public final int hashCode() {
            // Hash is (hash(itemWidth) * 31 + hash(itemHeight)) * 31 + hash(cornerRadius), so
            // swapping width and height usually changes it.
            return Float.hashCode(this.cornerRadius) + ((Float.hashCode(this.itemHeight) + (Float.hashCode(this.itemWidth) * 31)) * 31);
        }

        @Override
        public final String toString() {
            // Prints fields in constructor order, e.g. RoundedRect(itemWidth=10.0, itemHeight=6.0,
            // cornerRadius=3.0).
            return "RoundedRect(itemWidth=" + this.itemWidth + ", itemHeight=" + this.itemHeight + ", cornerRadius=" + this.cornerRadius + ")";
        }
    }
}
