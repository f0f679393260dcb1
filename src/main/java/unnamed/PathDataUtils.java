/*
 * Provides helpers for float animation state and for path data strings. parsePathData splits a
 * string at command letters and reads the numbers of each segment into a PathDataNode, and
 * copyPathData duplicates the result node by node. createState and withValue build Compose
 * AnimationState objects around a float converter.
 */
package unnamed;

import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;

import java.util.ArrayList;

import kotlin.jvm.internal.FloatCompanionObject;

public abstract class PathDataUtils {
    /**
     * The value always starts at 0, and f becomes the velocity unless bit 2 of i is set, which
     * gives velocity 0. So createState(5f, 0) has velocity 5 and createState(5f, 2) has velocity
     * 0. Both frame times are Long.MIN_VALUE and the state is not running.
     */
    public static final AnimationState createState(float f, int i) {
        float velocity = 0.0F;
        Float val = 0.0F;
        if ((i & 2) == 0) {
            velocity = f;
        }
        TwoWayConverter manager = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
        AnimationVector1D state = new AnimationVector1D(velocity);
        return new AnimationState(manager, val, state, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /**
     * Copies the velocity into a new vector, so the two states do not share it. The converter, the
     * frame times and the running flag carry over unchanged.
     */
    public static final AnimationState withValue(AnimationState currentState, float v) {
        Float val = Float.valueOf(v);
        AnimationState result = new AnimationState(
                currentState.getTypeConverter(),
                val,
                new AnimationVector1D(((AnimationVector1D) currentState.getVelocityVector()).getValue()),
                currentState.getLastFrameTimeNanos(),
                currentState.getFinishedTimeNanos(),
                currentState.isRunning());
        return result;
    }

    /**
     * Works like Arrays.copyOf: a negative length throws, a longer length pads with zeros and a
     * shorter one truncates, so {1,2,3} with length 2 gives {1,2}.
     */
    public static final float[] copyOfFloats(float[] input, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        }
        int len = input.length;
        if (len >= 0) {
            int copyLen = Math.min(newLength, len);
            float[] res = new float[newLength];
            System.arraycopy(input, 0, res, 0, copyLen);
            return res;
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    /**
     * Each segment runs from one command letter up to the next one, and its first character
     * becomes the node's command. Empty input gives no nodes, and a one-character input such as
     * "Z" gives one node.
     */
    public static final PathDataNode[] parsePathData(String input) {
        ArrayList pathDataList = new ArrayList();
        int start = 0;

        int pos;
        // After a segment is taken, start sits on the letter that ended it, and pos++ steps past
        // that letter so the next scan does not stop on it again.
        for (pos = 1; pos < input.length(); pos++) {
            while (pos < input.length()) {
                char c = input.charAt(pos);
                // Stop at a command letter in 'A-Z' (65-90) or 'a-z' (97-122); 'e' and 'E' belong to exponents
                if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                    break;
                }
                pos++;
            }

            String part = input.substring(start, pos).trim();

            float[] values;
            if (!part.isEmpty()) {
                if (part.charAt(0) != 'z' && part.charAt(0) != 'Z') {
                    try {
                        // A segment of n characters holds fewer than n numbers, so the buffer fits
                        // them, and copyOfFloats then trims it to the count read.
                        float[] floatBuf = new float[part.length()];
                        int buffPos = 0;
                        int strPos = 1;

                        while (strPos < part.length()) {
                            boolean isSep = false;
                            boolean prevIsE = false;
                            int localPos = strPos;
                            boolean gotDot = false;
                            boolean finished = false;

                            // Reads one number. A space or a comma ends the number and is
                            // consumed. A minus sign that is not the first character and does not
                            // follow e or E ends it, and so does a second dot, but either one
                            // starts the next number. So "L10-5" gives 10 and -5, "1e-3" stays one
                            // number, and "0.5.5" gives 0.5 and .5.
                            while (strPos < part.length()) {
                                char c = part.charAt(strPos);
                                if (c == ' ') {
                                    finished = true;
                                    prevIsE = false;
                                } else if (c != ',') {
                                    if (c != '-') {
                                        if (c != '.') {
                                            if (c == 'E' || c == 'e') {
                                                prevIsE = true;
                                            } else {
                                                prevIsE = false;
                                            }
                                        } else {
                                            if (!gotDot) {
                                                gotDot = true;
                                                prevIsE = false;
                                            } else {
                                                prevIsE = false;
                                                finished = true;
                                                isSep = true;
                                            }
                                        }
                                    } else if (strPos != localPos && !prevIsE) {
                                        prevIsE = false;
                                        finished = true;
                                        isSep = true;
                                    } else {
                                        prevIsE = false;
                                    }
                                } else {
                                    prevIsE = false;
                                    finished = true;
                                }

                                if (finished) {
                                    break;
                                }
                                strPos++;
                            }

                            // Adjacent separators such as ", " leave an empty token, which is
                            // skipped.
                            if (localPos < strPos) {
                                String sub = part.substring(localPos, strPos);
                                floatBuf[buffPos++] = Float.parseFloat(sub);
                            }

                            if (!isSep) {
                                strPos++; // move past the stopping char
                            }
                        }

                        values = copyOfFloats(floatBuf, buffPos);
                    } catch (NumberFormatException e) {
                        throw new RuntimeException(
                                RoomBuilderFactory.concat("error in parsing \"", part, "\""), e);
                    }
                } else {
                    // A segment that starts with z or Z gets no numbers, whatever follows the
                    // letter.
                    values = new float[]{};
                }

                char command = part.charAt(0);
                pathDataList.add(new PathDataNode(command, values));
            }
            start = pos;
        }

        // A command letter in the last position never starts a segment inside the loop, so it is
        // added here without numbers, for example the final Z of "M1 2L3 4Z".
        if (pos - start == 1 && start < input.length()) {
            char command = input.charAt(start);
            pathDataList.add(new PathDataNode(command, new float[]{}));
        }

        PathDataNode[] result = (PathDataNode[]) pathDataList.toArray(new PathDataNode[0]);
        return result;
    }

    /**
     * Builds each element with PathDataNode's copy constructor instead of sharing the source
     * nodes.
     */
    public static final PathDataNode[] copyPathData(PathDataNode[] src) {
        PathDataNode[] copy = new PathDataNode[src.length];

        for (int i = 0; i < src.length; i++) {
            copy[i] = new PathDataNode(src[i]);
        }

        return copy;
    }
}
