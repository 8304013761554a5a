package app.scan;

import app.util.ComparisonUtils;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 * This class attempts to find the corners of a barcode in a black and white image. Once it finds the 4 corners of the
 * barcode, they are returned as four result points in an array.
 */
public final class CornerDetector {

  /**
   * The four bounds are the starting search square, fixed at construction; findCorners grows its
   * own copies and leaves these unchanged.
   */
  public final BitMatrix image;
  public final int       width;
  public final int       height;
  public final int       left;
  public final int       right;
  public final int       top;
  public final int       bottom;

  public CornerDetector(BitMatrix image) throws NotFoundException {
    // Defaults to a square of size 10 centred on the image; on a 100 by 80 image that spans
    // columns 45 to 55 and rows 35 to 45.
    this(image, 10, image.width / 2, image.height / 2);
  }

  /**
   * Starts the search from a square of the given size around the given center.
   *
   * @param image to search
   * @param squareSize size of the initial search square
   * @param centerXi x location of the square's center
   * @param centerXj y location of the square's center
   * @throws NotFoundException if the initial square does not fit inside the image
   */
  public CornerDetector(BitMatrix image, int squareSize, int centerXi, int centerXj)
    throws NotFoundException {
    this.image = image;
    this.width = image.width;
    this.height = image.height;
    // Integer halving gives 5 for a size of 10 or 11, so the square always covers an odd number of
    // pixels counting both edges.
    int halfSquareSize = squareSize / 2;
    this.left = centerXi - halfSquareSize;
    this.right = centerXi + halfSquareSize;
    this.top = centerXj - halfSquareSize;
    this.bottom = centerXj + halfSquareSize;

    // Rejecting right equal to width, or bottom equal to height, keeps every scanned column and
    // row inside the matrix, whose last indexes are width - 1 and height - 1.
    if (top < 0 || left < 0 || bottom >= height || right >= width) {
      throw NotFoundException.INSTANCE;
    }
  }


  // Checks whether any pixel from begin to range (inclusive) on the given row (horizontal) or column is black.
  public boolean hasPixelInRange(int begin, int range, int start, boolean horizontal) {
    // Both ends are inclusive, and if begin is greater than range nothing is checked and the
    // result is false. start is the row when horizontal and the column otherwise.
    int end = range;
    if (horizontal) {
      for (int x = begin; x <= end; x++) {
        if (image.get(x, start)) {
          return true;
        }
      }
    } else {
      for (int y = begin; y <= end; y++) {
        if (image.get(start, y)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Grows a rectangle outward from the initial square until all four borders are white, then walks the diagonals
   * near each corner of that rectangle looking for the first black pixel.
   *
   * @return the four corner points of the barcode
   *
   * @throws NotFoundException if the rectangle reaches the image border or a corner cannot be found.
   */
  public ResultPoint[] findCorners() throws NotFoundException {

    // Work on copies so the detector can be searched again from the original square.
    int leftBorderLocation   = this.left;
    int rightBorderLocation  = this.right;
    int topBorderLocation    = this.top;
    int bottomBorderLocation = this.bottom;

    boolean leftBorderHasBlack   = false;
    boolean rightBorderHasBlack  = false;
    boolean topBorderHasBlack    = false;
    boolean bottomBorderHasBlack = false;

    boolean sizeExceeded           = false;
    boolean success                = false;
    boolean keepScanning           = true;

    // Passes repeat until a whole pass finds no black on any border, so growth on one side is
    // rechecked against the others.
    while (keepScanning) {

      keepScanning = false;

      // A border that has not met black yet keeps moving outward over white. Once it has met black
      // it stops at the first all-white line.
      boolean foundBlackNearEdge = true;
      // The width bound keeps image.get in range; reaching it ends the whole search below.
      while ((foundBlackNearEdge || !rightBorderHasBlack) && rightBorderLocation < width) {
        foundBlackNearEdge = this
          .hasPixelInRange(topBorderLocation, bottomBorderLocation, rightBorderLocation, false);
        if (foundBlackNearEdge) {
          rightBorderLocation++;
          keepScanning = true;
          rightBorderHasBlack = true;
        } else if (!rightBorderHasBlack) {
          rightBorderLocation++;
        }
      }

      // The right border has reached the edge of the image.
      if (rightBorderLocation >= width) {
        sizeExceeded = true;
        break;
      }

      // Runs after the right side so its row scan spans the right border just found. The four
      // sides always grow in this order: right, bottom, left, top.
      boolean foundBlackNearBottom = true;
      while ((foundBlackNearBottom || !bottomBorderHasBlack) && bottomBorderLocation < height) {
        foundBlackNearBottom = this
          .hasPixelInRange(leftBorderLocation, rightBorderLocation, bottomBorderLocation, true);
        if (foundBlackNearBottom) {
          bottomBorderLocation++;
          keepScanning = true;
          bottomBorderHasBlack = true;
        } else if (!bottomBorderHasBlack) {
          bottomBorderLocation++;
        }
      }

      // The bottom border has reached the edge of the image.
      if (bottomBorderLocation >= height) {
        sizeExceeded = true;
        break;
      }

      boolean foundBlackNearLeft = true;
      while ((foundBlackNearLeft || !leftBorderHasBlack) && leftBorderLocation >= 0) {
        foundBlackNearLeft = this
          .hasPixelInRange(topBorderLocation, bottomBorderLocation, leftBorderLocation, false);
        if (foundBlackNearLeft) {
          leftBorderLocation--;
          keepScanning = true;
          leftBorderHasBlack = true;
        } else if (!leftBorderHasBlack) {
          leftBorderLocation--;
        }
      }

      // The left border has reached the edge of the image.
      if (leftBorderLocation < 0) {
        sizeExceeded = true;
        break;
      }

      boolean foundBlackNearTop = true;
      while ((foundBlackNearTop || !topBorderHasBlack) && topBorderLocation >= 0) {
        foundBlackNearTop = this
          .hasPixelInRange(leftBorderLocation, rightBorderLocation, topBorderLocation, true);
        if (foundBlackNearTop) {
          topBorderLocation--;
          keepScanning = true;
          topBorderHasBlack = true;
        } else if (!topBorderHasBlack) {
          topBorderLocation--;
        }
      }

      // The top border has reached the edge of the image.
      if (topBorderLocation < 0) {
        sizeExceeded = true;
        break;
      }
      // success is set only by a pass that crossed black, so a search that met only white lines
      // fails.
      if (keepScanning){
        success = true;
      }
    }

    if (sizeExceeded || !success) {
      throw NotFoundException.INSTANCE;
    }

    // Bounds the diagonal sweeps; with borders at 20 and 80 the sweep tries offsets 1 to 59.
    int maxSize = rightBorderLocation - leftBorderLocation;

    ResultPoint topLeft = null;
    for (int i = 1; topLeft == null && i < maxSize; i++) {
      // Sweeps segments cutting off the corner at (left, bottom), one pixel further in each time,
      // until one touches black.
      topLeft = findPointOnLine(leftBorderLocation, bottomBorderLocation - i, leftBorderLocation + i, bottomBorderLocation);
    }

    if (topLeft == null) {
      throw NotFoundException.INSTANCE;
    }

    ResultPoint topRight = null;
    for (int i = 1; topRight == null && i < maxSize; i++) {
      // Same sweep for the corner at (left, top).
      topRight = findPointOnLine(leftBorderLocation, topBorderLocation + i, leftBorderLocation + i, topBorderLocation);
    }

    if (topRight == null) {
      throw NotFoundException.INSTANCE;
    }

    ResultPoint bottomRight = null;
    for (int i = 1; bottomRight == null && i < maxSize; i++) {
      // Same sweep for the corner at (right, top).
      bottomRight = findPointOnLine(rightBorderLocation, topBorderLocation + i, rightBorderLocation - i, topBorderLocation);
    }

    if (bottomRight == null) {
      throw NotFoundException.INSTANCE;
    }

    ResultPoint bottomLeft = null;
    for (int i = 1; bottomLeft == null && i < maxSize; i++) {
      // Same sweep for the corner at (right, bottom).
      bottomLeft = findPointOnLine(rightBorderLocation, bottomBorderLocation - i, rightBorderLocation - i, bottomBorderLocation);
    }

    if (bottomLeft == null) {
      throw NotFoundException.INSTANCE;
    }

    // The side of the image where the point near (right, bottom) lies picks which way each
    // coordinate is shifted. On a 100-pixel-wide image, x below 50 takes the first array.
    float centerX = bottomLeft.x;
    float centerY = bottomRight.x;
    float centerW = topLeft.x;
    float centerZ = topRight.x;
    float centerA = bottomLeft.y;
    float centerB = bottomRight.y;
    float centerC = topLeft.y;
    float centerD = topRight.y;

    // Each corner is pushed one pixel outward along its diagonal.
    return centerX < this.width / 2f
      ? new ResultPoint[] {
      new ResultPoint(centerZ - 1, centerD + 1),
      new ResultPoint(centerW + 1, centerC + 1),
      new ResultPoint(centerY - 1, centerB - 1),
      new ResultPoint(centerX + 1, centerA - 1)}
      : new ResultPoint[] {
      new ResultPoint(centerZ + 1, centerD + 1),
      new ResultPoint(centerW + 1, centerC - 1),
      new ResultPoint(centerY - 1, centerB + 1),
      new ResultPoint(centerX - 1, centerA - 1)};
  }

  // Finds the first black pixel on a line segment.
  public ResultPoint findPointOnLine(float x1, float y1, float x2, float y2) {

    // The step count is the segment length rounded. From (10, 20) to (13, 24) the length is 5, the
    // steps are 0.6 and 0.8, and samples run from (10, 20) to (12.4, 23.2), so the end point
    // itself is never checked.
    float dx = x1 - x2;
    float dy = y1 - y2;
    float divisor = (float) Math.sqrt(dx * dx + dy * dy);
    int rounded = ComparisonUtils.round(divisor);
    float xincrement = (x2 - x1) / rounded;
    float yincrement = (y2 - y1) / rounded;

    // A length that rounds to zero gives no samples and null.
    for (int i = 0; i < rounded; i++) {

      float bax = i * xincrement + x1;
      float bb = i * yincrement + y1;

      int checkx = ComparisonUtils.round(bax);
      int checky = ComparisonUtils.round(bb);

      if (image.get(checkx, checky)) {
        // Found black (barcode) pixel on that line.
        return new ResultPoint(checkx, checky);
      }
    }
    return null;
  }

}
