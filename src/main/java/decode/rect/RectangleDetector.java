/*
 * Finds the four corner points of a black region in a binary BitMatrix. It starts from a small
 * square around a seed point and pushes each edge outward until that edge lies on an all-white
 * line. It then scans short diagonals inward from each corner of the grown box to find the black
 * pixel nearest that corner. Finally it shifts the four points by one pixel and returns them. The
 * constructors fix the seed box. detect works on local copies of the box, so repeated calls on one
 * instance give the same result.
 */
package decode.rect;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.detector.MathUtils;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;

public final class RectangleDetector {
    public final int bottom;
    public final int height;
    public final int left;
    public final BitMatrix matrix;
    public final int right;
    public final int top;
    public final int width;

    public RectangleDetector(BitMatrix bitMatrix) throws NotFoundException {
        // Uses a default initSize of 10 centred on the matrix, so the seed box spans centre±5,
        // which is 11 pixels inclusive on each axis.
        this(bitMatrix, 10, bitMatrix.getWidth() / 2, bitMatrix.getHeight() / 2);
    }

    public RectangleDetector(BitMatrix bitMatrix, int initSize, int x, int y) throws NotFoundException {
        this.matrix = bitMatrix;
        this.height = bitMatrix.getHeight();
        int width = bitMatrix.getWidth();
        this.width = width;
        // Integer division loses the odd pixel: initSize 11 also gives halfSize 5. The box is
        // always 2*halfSize+1 pixels wide, with both bounds inclusive.
        int halfSize = initSize / 2;
        int left = x - halfSize;
        this.left = left;
        int right = x + halfSize;
        this.right = right;
        int top = y - halfSize;
        this.top = top;
        int bottom = y + halfSize;
        this.bottom = bottom;
        // Rejects a seed box that pokes outside the matrix. For example, with width 8 the default
        // constructor gives x=4 and right=9, which is at least 8, so it throws.
        if (top < 0 || left < 0 || bottom >= this.height || right >= width) {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    /**
     * Returns the points in the order topLeft, bottomLeft, topRight, bottomRight, which reverses
     * the argument order. The branch depends on whether bottomRight lies in the left half of the
     * matrix. In the second branch each point moves one pixel toward the box centre: a topLeft of
     * (10,10) becomes (11,11), and a bottomRight of (40,40) becomes (39,39).
     */
    public final ResultPoint[] expandCorners(ResultPoint bottomRight, ResultPoint bottomLeft, ResultPoint topRight, ResultPoint topLeft) {
        float x1 = bottomRight.getX();
        float y1 = bottomRight.getY();
        float x2 = bottomLeft.getX();
        float y2 = bottomLeft.getY();
        float x3 = topRight.getX();
        float y3 = topRight.getY();
        float x4 = topLeft.getX();
        float y4 = topLeft.getY();
        return x1 < this.width / 2.0f ? new ResultPoint[]{new ResultPoint(x4 - 1.0f, y4 + 1.0f), new ResultPoint(1.0f + x2, y2 + 1.0f), new ResultPoint(x3 - 1.0f, y3 - 1.0f), new ResultPoint(x1 + 1.0f, y1 - 1.0f)} : new ResultPoint[]{new ResultPoint(x4 + 1.0f, y4 + 1.0f), new ResultPoint(x2 + 1.0f, y2 - 1.0f), new ResultPoint(x3 - 1.0f, y3 + 1.0f), new ResultPoint(x1 - 1.0f, y1 - 1.0f)};
    }

    /**
     * Checks the inclusive range start..end. When horizontal is true it walks x along row fixed;
     * otherwise it walks y down column fixed. It stops at the first black pixel, and an empty
     * range (start > end) returns false.
     */
    public final boolean hasBlackAlongLine(int start, int end, int fixed, boolean horizontal) {
        if (horizontal) {
            while (start <= end) {
                if (this.matrix.get(start, fixed)) {
                    return true;
                }
                start++;
            }
            return false;
        }
        while (start <= end) {
            if (this.matrix.get(fixed, start)) {
                return true;
            }
            start++;
        }
        return false;
    }

    public ResultPoint[] detect() throws NotFoundException {
        int left = this.left;
        int right = this.right;
        int top = this.top;
        int bottom = this.bottom;
        boolean sizeExceeded = false;
        // Starts true only so the first pass runs; each pass resets it and sets it again only if
        // some edge met black.
        boolean foundOnBorder = true;
        boolean foundOnAnyPass = false;
        boolean foundOnRight = false;
        boolean foundOnBottom = false;
        boolean foundOnLeft = false;
        boolean foundOnTop = false;
        // Push each edge outward while it still touches black pixels
        while (foundOnBorder) {
            foundOnBorder = false;
            boolean rightNotWhite = true;
            // Until this edge has ever met black, it keeps moving out across white columns. Once
            // it has met black, it moves only while the column holds black and stops on the first
            // white one. The foundOnRight flag persists across passes, so on later passes a white
            // column stops the edge at once.
            while ((rightNotWhite || !foundOnRight) && right < this.width) {
                rightNotWhite = hasBlackAlongLine(top, bottom, right, false);
                if (rightNotWhite) {
                    right++;
                    foundOnRight = true;
                    foundOnBorder = true;
                } else if (!foundOnRight) {
                    right++;
                }
            }
            // If the edge reaches the matrix border, the region is treated as touching it, and
            // detect ends with NotFoundException.
            if (right >= this.width) {
                sizeExceeded = true;
                break;
            }
            boolean bottomNotWhite = true;
            while ((bottomNotWhite || !foundOnBottom) && bottom < this.height) {
                bottomNotWhite = hasBlackAlongLine(left, right, bottom, true);
                if (bottomNotWhite) {
                    bottom++;
                    foundOnBottom = true;
                    foundOnBorder = true;
                } else if (!foundOnBottom) {
                    bottom++;
                }
            }
            if (bottom >= this.height) {
                sizeExceeded = true;
                break;
            }
            boolean leftNotWhite = true;
            while ((leftNotWhite || !foundOnLeft) && left >= 0) {
                leftNotWhite = hasBlackAlongLine(top, bottom, left, false);
                if (leftNotWhite) {
                    left--;
                    foundOnLeft = true;
                    foundOnBorder = true;
                } else if (!foundOnLeft) {
                    left--;
                }
            }
            if (left < 0) {
                sizeExceeded = true;
                break;
            }
            boolean topNotWhite = true;
            while ((topNotWhite || !foundOnTop) && top >= 0) {
                topNotWhite = hasBlackAlongLine(left, right, top, true);
                if (topNotWhite) {
                    top--;
                    foundOnBorder = true;
                    foundOnTop = true;
                } else if (!foundOnTop) {
                    top--;
                }
            }
            if (top < 0) {
                sizeExceeded = true;
                break;
            }
            // The outer loop repeats until a full pass meets no black on any edge. This is needed
            // because growing one edge can bring black onto an edge that was already settled.
            if (foundOnBorder) {
                foundOnAnyPass = true;
            }
        }
        // Failure covers both the box running off the matrix and no pass ever meeting black on any
        // edge.
        if (sizeExceeded || !foundOnAnyPass) {
            throw NotFoundException.getNotFoundInstance();
        }
        // The width of the grown box bounds the diagonal search for all four corners.
        int maxSize = right - left;
        // Walk diagonals inward from each corner until a black point is hit
        ResultPoint bottomRight = null;
        ResultPoint bottomLeft = null;
        // For each i, it scans the diagonal that cuts i pixels off the corner, from (left,
        // bottom-i) to (left+i, bottom). Small i stays close to the corner, so the first hit is
        // the outermost black pixel there.
        for (int i = 1; bottomLeft == null && i < maxSize; i++) {
            bottomLeft = findBlackPointOnSegment(left, bottom - i, left + i, bottom);
        }
        if (bottomLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint topLeft = null;
        for (int i = 1; topLeft == null && i < maxSize; i++) {
            topLeft = findBlackPointOnSegment(left, top + i, left + i, top);
        }
        if (topLeft == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        ResultPoint topRight = null;
        for (int i = 1; topRight == null && i < maxSize; i++) {
            topRight = findBlackPointOnSegment(right, top + i, right - i, top);
        }
        if (topRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        for (int i = 1; bottomRight == null && i < maxSize; i++) {
            bottomRight = findBlackPointOnSegment(right, bottom - i, right - i, bottom);
        }
        if (bottomRight == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        // The arguments are passed as bottomRight, bottomLeft, topRight, topLeft to match the
        // parameter order of expandCorners.
        return expandCorners(bottomRight, bottomLeft, topRight, topLeft);
    }

    public final ResultPoint findBlackPointOnSegment(float startX, float startY, float endX, float endY) {
        // Takes as many samples as the rounded segment length, at i = 0..steps-1, so the end point
        // itself is never tested. For (0,4) to (4,0), the length 5.66 rounds to 6 samples with
        // steps of ±0.667. A zero-length segment takes no samples and returns null.
        int steps = MathUtils.round(MathUtils.distance(startX, startY, endX, endY));
        float stepCount = steps;
        float stepX = (endX - startX) / stepCount;
        float stepY = (endY - startY) / stepCount;
        for (int i = 0; i < steps; i++) {
            float position = i;
            int x = MathUtils.round((position * stepX) + startX);
            int y = MathUtils.round((position * stepY) + startY);
            if (this.matrix.get(x, y)) {
                return new ResultPoint(x, y);
            }
        }
        return null;
    }
}
