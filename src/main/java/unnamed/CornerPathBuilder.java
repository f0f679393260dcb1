/*
 * Builds the outline path of a rectangle whose corners and edges are shaped by a shape appearance
 * model. buildPath makes two passes over the four corners. The first pass builds each corner's
 * local path and the matrices that place that corner and the edge after it. The second pass joins
 * corners and edges into the output path and can record shadow operations. Edges that overlap a
 * corner or use an arc treatment are gathered in a separate path and unioned in at the end.
 * Scratch paths, matrices and point arrays are reused fields, so one instance serves one build at
 * a time.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;

import java.util.ArrayList;
import java.util.BitSet;

public final class CornerPathBuilder {
  /**
   * Indexed 0 to 3 as top-right, bottom-right, bottom-left and top-left; corner i is followed by
   * the edge that runs to corner (i + 1) % 4.
   */
  public final CornerPath[] corners = new CornerPath[4];
  public final Matrix[] cornerTransforms = new Matrix[4];
  public final Matrix[] edgeTransforms = new Matrix[4];
  public final PointF tempPoint = new PointF();
  public final Path edgePath = new Path();
  public final Path clipPath = new Path();
  public final CornerPath edge = new CornerPath();
  public final float[] tempPoints = new float[2];
  public final float[] tempPoints2 = new float[2];
  public final Path edgeTestPath = new Path();
  public final Path scratchPath = new Path();
  public final boolean clipPathEnabled = true;

  public CornerPathBuilder() {
    for (int i = 0; i < 4; i++) {
      corners[i] = new CornerPath();
      cornerTransforms[i] = new Matrix();
      edgeTransforms[i] = new Matrix();
    }
  }

  /** Returns the shared instance on the main thread, otherwise a new one. */
  public static CornerPathBuilder obtain() {
    // A second thread building at the same time would overwrite the shared instance's scratch
    // fields, so other threads get their own builder.
    if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
      return CornerPathBuilderHolder.instance;
    }
    return new CornerPathBuilder();
  }

  public final void buildPath(
      ShapeAppearanceModel shapeAppearanceModel,
      float[] cornerSizeOverrides,
      float interpolation,
      RectF bounds,
      ObjectWrapper2 wrapper,
      Path shadowPath) {
    shadowPath.rewind();
    Path edgePath = this.edgePath;
    edgePath.rewind();
    Path clipPath = this.clipPath;
    clipPath.rewind();
    clipPath.addRect(bounds, Path.Direction.CW);
    for (int i = 0; i < 4; i++) {
      RectMeasurer cornerSizeOverride;
      if (cornerSizeOverrides == null) {
        // Explicit overrides, when given, replace the model's sizes for all four corners, so the
        // array needs at least four entries in the same corner order.
        cornerSizeOverride = i != 1 ? i != 2 ? i != 3 ? shapeAppearanceModel.topRightCornerSize : shapeAppearanceModel.topLeftCornerSize : shapeAppearanceModel.bottomLeftCornerSize : shapeAppearanceModel.bottomRightCornerSize;
      } else {
        cornerSizeOverride = new FixedCornerSize(cornerSizeOverrides[i]);
      }
      CornerTreatment cornerTreatment;
      if (i != 1) {
        if (i != 2) {
          if (i != 3) {
            cornerTreatment = shapeAppearanceModel.topRightCorner;
          } else {
            cornerTreatment = shapeAppearanceModel.topLeftCorner;
          }
        } else {
          cornerTreatment = shapeAppearanceModel.bottomLeftCorner;
        }
      } else {
        cornerTreatment = shapeAppearanceModel.bottomRightCorner;
      }
      cornerTreatment.getClass();
      CornerPath corner = corners[i];
      cornerTreatment.buildCornerPath(corner, interpolation, cornerSizeOverride.measure(bounds));
      // The rotation for corner i is 90 degrees times the next index: 90, 180, 270 and 0 degrees
      // for corners 0 to 3.
      int edgeIndex = (i + 1) % 4;
      float edgeAngle = edgeIndex * 90;
      cornerTransforms[i].reset();
      PointF point = tempPoint;
      switch (i) {
        case 1:
          point.set(bounds.right, bounds.bottom);
          break;
        case 2:
          point.set(bounds.left, bounds.bottom);
          break;
        case 3:
          point.set(bounds.left, bounds.top);
          break;
        default:
          point.set(bounds.right, bounds.top);
      }
      float x = point.x;
      float y = point.y;
      // setTranslate followed by preRotate rotates local points about the origin first and then
      // moves them onto the bounds corner; for example, corner 1 turns by 180 degrees and lands at
      // (right, bottom).
      cornerTransforms[i].setTranslate(x, y);
      cornerTransforms[i].preRotate(edgeAngle);
      CornerPath cornerPath = corners[i];
      tempPoints[0] = cornerPath.endX;
      tempPoints[1] = cornerPath.endY;
      cornerTransforms[i].mapPoints(tempPoints);
      edgeTransforms[i].reset();
      Matrix edgeTransform = edgeTransforms[i];
      // The edge after corner i starts where the corner ends in bounds coordinates and keeps the
      // corner's rotation, so a local edge along +x follows the rectangle side; for corner 0, +x
      // maps downward along the right side.
      edgeTransform.setTranslate(tempPoints[0], tempPoints[1]);
      edgeTransforms[i].preRotate(edgeAngle);
    }
    for (int i = 0; i < 4; i++) {
      CornerPath cornerPath = corners[i];
      tempPoints[0] = cornerPath.startX;
      tempPoints[1] = cornerPath.startY;
      cornerTransforms[i].mapPoints(tempPoints);
      // The first corner's start opens the contour, and each later corner is joined to the
      // previous edge's end by a straight line.
      if (i == 0) {
        shadowPath.moveTo(tempPoints[0], tempPoints[1]);
      } else {
        shadowPath.lineTo(tempPoints[0], tempPoints[1]);
      }
      corners[i].applyToPath(cornerTransforms[i], shadowPath);
      if (wrapper != null) {
        CornerPath cornerPath2 = corners[i];
        Matrix cornerTransform = cornerTransforms[i];
        ShapeRenderData renderData = (ShapeRenderData) wrapper.value;
        BitSet bitSet = renderData.shadowFlags;
        cornerPath2.getClass();
        // Bits 0 to 3 belong to the corners and bits 4 to 7 to the edges, which are set at i + 4
        // below.
        bitSet.set(i, false);
        EdgePathEntry[] pathArr = renderData.cornerShadowOperations;
        cornerPath2.prepareShadow(cornerPath2.shadowAngle);
        // Copies are stored because the builder's matrices and the corner's operation list are
        // reused by later corners and later calls.
        Matrix deepCopy = new Matrix(cornerTransform);
        ArrayList newList = new ArrayList(cornerPath2.shadowOperations);
        pathArr[i] = new PathWithMatrix(newList, deepCopy);
      }
      int nextIndex = (i + 1) % 4;
      CornerPath currentCorner = corners[i];
      tempPoints[0] = currentCorner.endX;
      tempPoints[1] = currentCorner.endY;
      cornerTransforms[i].mapPoints(tempPoints);
      CornerPath nextCorner = corners[nextIndex];
      tempPoints2[0] = nextCorner.startX;
      tempPoints2[1] = nextCorner.startY;
      cornerTransforms[nextIndex].mapPoints(tempPoints2);
      float sharedEdge = (float) Math.hypot(tempPoints[0] - tempPoints2[0], tempPoints[1] - tempPoints2[1]);
      // The edge spans the gap from corner i's end to the next corner's start, shortened by 0.001
      // and never negative; a gap from (100, 0) to (100, 50) gives 49.999.
      float edgeLength = Math.max(sharedEdge-0.001f, 0.0f);
      CornerPath edgeCorner = corners[i];
      tempPoints[0] = edgeCorner.endX;
      tempPoints[1] = edgeCorner.endY;
      cornerTransforms[i].mapPoints(tempPoints);
      if (i == 1 || i == 3) {
        Math.abs(bounds.centerX() - tempPoints[0]);
      } else {
        Math.abs(bounds.centerY() - tempPoints[1]);
      }
      CornerPath edge = this.edge;
      // Each edge is drawn in local space from the origin along +x and placed by
      // edgeTransforms[i].
      edge.reset(0.0f, 0.0f, 270.0f, 0.0f);
      EdgeTreatmentEntry edgeTreatmentEntry;
      if (i != 1) {
        if (i != 2) {
          if (i != 3) {
            edgeTreatmentEntry = shapeAppearanceModel.rightEdge;
          } else {
            edgeTreatmentEntry = shapeAppearanceModel.topEdge;
          }
        } else {
          edgeTreatmentEntry = shapeAppearanceModel.leftEdge;
        }
      } else {
        edgeTreatmentEntry = shapeAppearanceModel.bottomEdge;
      }
      edgeTreatmentEntry.getClass();
      edge.lineTo(edgeLength, 0.0f);
      Path path = this.edgeTestPath;
      path.reset();
      edge.applyToPath(edgeTransforms[i], path);
      // Arc edges, and edges whose path overlaps either neighbouring corner, go into edgePath as
      // their own contour; all other edges extend the main contour directly.
      if (clipPathEnabled
          && (edgeTreatmentEntry instanceof ArcEdgeTreatment
              || isEdgeClipped(path, i)
              || isEdgeClipped(path, nextIndex))) {
        path.op(path, clipPath, Path.Op.DIFFERENCE);
        tempPoints[0] = edge.startX;
        tempPoints[1] = edge.startY;
        edgeTransforms[i].mapPoints(tempPoints);
        edgePath.moveTo(tempPoints[0], tempPoints[1]);
        edge.applyToPath(edgeTransforms[i], edgePath);
      } else {
        edge.applyToPath(edgeTransforms[i], shadowPath);
      }
      if (wrapper != null) {
        Matrix edgeTransform = edgeTransforms[i];
        ShapeRenderData renderData = (ShapeRenderData) wrapper.value;
        renderData.shadowFlags.set(i + 4, false);
        EdgePathEntry[] pathArr = renderData.edgeShadowOperations;
        edge.prepareShadow(edge.shadowAngle);
        Matrix deepCopy = new Matrix(edgeTransform);
        ArrayList newList = new ArrayList(edge.shadowOperations);
        pathArr[i] = new PathWithMatrix(newList, deepCopy);
      }
    }
    shadowPath.close();
    edgePath.close();
    // edgePath is merged only when some edge was routed into it, which avoids a path union when
    // none was.
    if (!edgePath.isEmpty()) {
      shadowPath.op(edgePath, Path.Op.UNION);
    }
  }

  /**
   * Reports whether the edge path overlaps the given corner by intersecting the two and checking
   * the size of the result. The intersection replaces the contents of edgePath, so callers pass a
   * throwaway path.
   */
  public final boolean isEdgeClipped(Path edgePath, int cornerIndex) {
    Path scratch = this.scratchPath;
    scratch.reset();
    corners[cornerIndex].applyToPath(cornerTransforms[cornerIndex], scratch);
    RectF bounds = new RectF();
    edgePath.computeBounds(bounds, true);
    scratch.computeBounds(bounds, true);
    edgePath.op(scratch, Path.Op.INTERSECT);
    edgePath.computeBounds(bounds, true);
    return !bounds.isEmpty() || bounds.width() > 1.0f && bounds.height() > 1.0f;
  }
}
