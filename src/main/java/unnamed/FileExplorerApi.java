package unnamed;

import kotlin.coroutines.Continuation;

public interface FileExplorerApi {
    @HttpGet("portal/apis/fileExplorer/fileExplorer.cgi")
    Object listFiles(@QueryParam("act") String act, @QueryParam("sid") String sid, @QueryParam("path") String path, @QueryParam("start") Integer start, @QueryParam("limit") Integer limit, @QueryParam("showhome") boolean showhome, @QueryParam("sortway") String sortway, @QueryParam("dirway") String dirway, @QueryParam("onlydir") Boolean onlydir, @QueryParam("showrecyclebin") boolean showrecyclebin, Continuation<? super ApiResponse<FrameSource>> continuation);
}
