/*
 * One shared ChannelSymbol, built from the name RESUME_TOKEN and 1 when the class loads.
 */
package unnamed;

public abstract class ResumeTokens {

    public static final ChannelSymbol resumeToken = new ChannelSymbol("RESUME_TOKEN", 1);
}
