/*
 * Base class for ClipSource decorators: every method shown passes straight to the wrapped delegate
 * and returns its result unchanged. Six of them (isSupported, getType, isEnabled, getName,
 * getImplementation and getRotation) can be overridden, so a subclass can change those answers.
 * The rest are final and always reach the delegate.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ForwardingMediaSource implements ClipSource {
  /**
   * The wrapped source: callbacks and providers are passed to it rather than kept in this wrapper.
   */
  public final ClipSource delegate;

  public ForwardingMediaSource(ClipSource delegate) {
    this.delegate = delegate;
  }

  @Override
  public boolean isSupported() {
    return delegate.isSupported();
  }

  @Override
  public final void removeCallback(ClipCallback clipCallback) {
    delegate.removeCallback(clipCallback);
  }

  @Override
  public final LiveData getLiveState() {
    return delegate.getLiveState();
  }

  @Override
  public final Set getSupportedValues() {
    return delegate.getSupportedValues();
  }

  @Override
  public int getType() {
    return delegate.getType();
  }

  @Override
  public boolean isEnabled() {
    return delegate.isEnabled();
  }

  @Override
  public String getName() {
    return delegate.getName();
  }

  @Override
  public ClipSource getImplementation() {
    // Returns the delegate's implementation, not this wrapper, unless a subclass overrides this
    // method.
    return delegate.getImplementation();
  }

  @Override
  public final Rect getBounds() {
    return delegate.getBounds();
  }

  @Override
  public final int getOrientation() {
    return delegate.getOrientation();
  }

  @Override
  public final void setProvider(CameraProvider cameraProvider) {
    delegate.setProvider(cameraProvider);
  }

  @Override
  public final String getId() {
    return delegate.getId();
  }

  @Override
  public int getRotation(int i) {
    return delegate.getRotation(i);
  }

  @Override
  public final Object getInfo() {
    return delegate.getInfo();
  }

  @Override
  public final void addCallback(Executor executor, ExecutorTask executorTask) {
    delegate.addCallback(executor, executorTask);
  }

  @Override
  public final ShapeResult getResult() {
    return delegate.getResult();
  }

  @Override
  public final List getItems(int i) {
    return delegate.getItems(i);
  }

  @Override
  public final Set getAvailableValues() {
    return delegate.getAvailableValues();
  }

  @Override
  public final Set getOptions() {
    return delegate.getOptions();
  }
}
