/*
 * Resumes a suspended ConnectionClient request: invokeSuspend stores the incoming result, sets the
 * sign bit of labelFlags, then calls request again, passing this continuation back in.
 */
package unnamed;

import com.velveza.connection.kt.VelvezaConnectionException;

public final class ConnectionRequestContinuation extends BaseContinuation {
  public final ConnectionClient owner;
  public Object result;
  public int labelFlags;

  public ConnectionRequestContinuation(ConnectionClient client, BaseContinuation completion) {
    super(completion);
    this.owner = client;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.labelFlags |= Integer.MIN_VALUE;
    return this.owner.request(this);
  }
}
