/*
 * The attribute array for PreviewView; implementationMode is read at index 0 and scaleType at
 * index 1 of the values obtained with it.
 */
package unnamed;

public abstract class PreviewViewAttrs {
   public static final int[] PreviewView = new int[]{2130969254, 2130969732};
   public static final int PreviewView_implementationMode = 0;
   public static final int PreviewView_scaleType = 1;
}
