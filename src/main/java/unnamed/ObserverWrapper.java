/*
 * Adapts a callback function to a lifecycle Observer: onChanged forwards each value to the wrapped
 * target, cast to the type that kind chooses. getComponent hands back the same target, so two
 * wrappers, or any Observer that is also a ComponentProvider, compare equal exactly when their
 * components are equal. hashCode uses the target's hash, so equal wrappers hash alike.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class ObserverWrapper implements Observer, ComponentProvider {
  /**
   * Selects the cast applied to target: 0 to 6 pick specific callback types, and any other value
   * uses Callback2.
   */
  public final int kind;
  /**
   * Must be an instance of the type that kind selects, or the cast in each method throws
   * ClassCastException.
   */
  public final ResultCallback2 target;

  public ObserverWrapper(int kind, ResultCallback2 target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onChanged(Object obj) {
    // Every branch passes the value through unchanged and returns nothing; only the target's
    // static type differs.
    switch (this.kind) {
      case 0:
        ((ResultCallback) this.target).invoke(obj);
        return;
      case 1:
        // ValueCallback, or the people grid's FaceGroupStateObserver: both take this kind
        this.target.invoke(obj);
        return;
      case 2:
        // ScrollerCallback (PhotoFragment) or ValueObserver (GalleryActivity): both take this kind
        this.target.invoke(obj);
        return;
      case 3:
        ((SelectionListener) this.target).invoke(obj);
        return;
      case 4:
        ((DataCallback) this.target).invoke(obj);
        return;
      case 5:
        ((MultiActionCallback) this.target).invoke(obj);
        return;
      case 6:
        ((EventCallback) this.target).invoke(obj);
        return;
      // Any kind outside 0 to 6, including negative values, lands here.
      default:
        ((Callback2) this.target).invoke(obj);
        return;
    }
  }

  @Override
  public final kotlin.Function getComponent() {
    switch (this.kind) {
      case 0:
        return (ResultCallback) this.target;
      case 1:
        return this.target;
      case 2:
        return this.target;
      case 3:
        return (SelectionListener) this.target;
      case 4:
        return (DataCallback) this.target;
      case 5:
        return (MultiActionCallback) this.target;
      case 6:
        return (EventCallback) this.target;
      default:
        return (Callback2) this.target;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z;
    switch (this.kind) {
      case 0:
        // Example: two wrappers built around the same callback object give true here, since equals
        // is reflexive by contract.
        if (obj instanceof Observer && obj instanceof ComponentProvider) {
          z = ((ResultCallback) this.target).equals(((ComponentProvider) obj).getComponent());
        } else {
          z = false;
        }
        break;
      case 1:
        if (obj instanceof Observer && obj instanceof ComponentProvider) {
          z = this.target.equals(((ComponentProvider) obj).getComponent());
        } else {
          z = false;
        }
        break;
      case 2:
        if (obj instanceof Observer && obj instanceof ComponentProvider) {
          z = this.target.equals(((ComponentProvider) obj).getComponent());
        } else {
          z = false;
        }
        break;
      case 3:
        if (obj instanceof Observer && obj instanceof ComponentProvider) {
          z = ((SelectionListener) this.target).equals(((ComponentProvider) obj).getComponent());
        } else {
          z = false;
        }
        break;
      case 4:
        if (obj instanceof Observer && obj instanceof ComponentProvider) {
          z = ((DataCallback) this.target).equals(((ComponentProvider) obj).getComponent());
        } else {
          z = false;
        }
        break;
      case 5:
        if (obj instanceof Observer && obj instanceof ComponentProvider) {
          z = ((MultiActionCallback) this.target).equals(((ComponentProvider) obj).getComponent());
        } else {
          z = false;
        }
        break;
      case 6:
        if (obj instanceof Observer && obj instanceof ComponentProvider) {
          z = ((EventCallback) this.target).equals(((ComponentProvider) obj).getComponent());
        } else {
          z = false;
        }
        break;
      default:
        if (obj instanceof Observer && obj instanceof ComponentProvider) {
          z = ((Callback2) this.target).equals(((ComponentProvider) obj).getComponent());
        } else {
          z = false;
        }
        break;
    }
    return z;
  }

  @Override
  public final int hashCode() {
    switch (this.kind) {
      case 0:
        return ((ResultCallback) this.target).hashCode();
      case 1:
        return this.target.hashCode();
      case 2:
        return this.target.hashCode();
      case 3:
        return ((SelectionListener) this.target).hashCode();
      case 4:
        return ((DataCallback) this.target).hashCode();
      case 5:
        return ((MultiActionCallback) this.target).hashCode();
      case 6:
        return ((EventCallback) this.target).hashCode();
      default:
        return ((Callback2) this.target).hashCode();
    }
  }
}
