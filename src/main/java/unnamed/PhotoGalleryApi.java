package unnamed;

/**
 * Retrofit-style interface to the NAS photo gallery CGI endpoints. Every call passes an act verb
 * and a session id (sid) as query parameters.
 */
public interface PhotoGalleryApi {
    /**
     * POST form: mediaId goes in the body, because lists of ids may be too long for a query
     * string.
     */
    @PostRequest(value="apps/photogallery/photoGallery.cgi")
    @FormEncoded
    ApiCall<FrameSource> updateMediaTime(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="timezone") String timezone, @QueryParam(value="time") String time, @QueryParam(value="mode") int mode, @FormField(value="mediaId") String mediaId);

    /**
     * Fetches a search by searchID.
     */
    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> getSearch(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="searchID") String searchId);

    @PostRequest(value="apps/photogallery/photoGallery.cgi")
    @FormEncoded
    ApiCall<FrameSource> addMediaTag(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @FormField(value="mediaTag") String mediaTag, @FormField(value="mediaId") String mediaId);

    /**
     * Pages through an album's media; showNumber and offset set the page, and order is sent as an
     * int.
     */
    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> getAlbumMediaList(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="albumId") String albumId, @QueryParam(value="timeMode") int timeMode, @QueryParam(value="showlist") String showlist, @QueryParam(value="showNumber") String showNumber, @QueryParam(value="order") int order, @QueryParam(value="offset") String offset);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> albumRequest(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="albumId") String albumId);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> getSearchRange(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="searchID") String searchId, @QueryParam(value="searchRange") String searchRange, @QueryParam(value="showNumber") String showNumber);

    /**
     * Streamed download, so large images are not buffered in memory. The query key has a trailing
     * space and is sent exactly as written.
     */
    @GetRequest(value="apps/photogallery/download_photogallery.cgi")
    @StreamingResponse
    ApiCall<FrameSource> downloadImage(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="imageID") String imageId, @QueryParam(value="transfer_jpg ") boolean transferJpg);

    /**
     * Rotates the given media by degree; skip_no_permission controls how items the user cannot
     * change are handled.
     */
    @PostRequest(value="apps/photogallery/photoGallery.cgi")
    @FormEncoded
    ApiCall<FrameSource> rotateMedia(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="degree") int degree, @QueryParam(value="skip_no_permission") boolean skipNoPermission, @FormField(value="mediaId") String mediaId);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> getBySource(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="source") String source);

    /**
     * Sends sharing settings, including the password, as query parameters on a GET.
     */
    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> updateAlbumShare(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="albumId") String albumId, @QueryParam(value="albumName") String albumName, @QueryParam(value="type") String type, @QueryParam(value="password") String password, @QueryParam(value="all") String all, @QueryParam(value="share_to") String shareTo, @QueryParam(value="shareExpire") String shareExpire, @QueryParam(value="expire_date") String expireDate);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> setAlbumMedia(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="albumId") String albumId, @QueryParam(value="mediaId") String mediaId);

    /**
     * Separate upload endpoint; it prepares an upload of name into folderId.
     */
    @GetRequest(value="apps/photogallery/pgupload.cgi")
    ApiCall<FrameSource> prepareUpload(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="folderId") String folderId, @QueryParam(value="name") String name);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> albumUpdate(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="albumId") String albumId);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> search(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="type") String type, @QueryParam(value="searchKey") String searchKey, @QueryParam(value="startTime") String startTime, @QueryParam(value="endTime") String endTime, @QueryParam(value="searchRange") String searchRange);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> sessionRequest(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid);

    @PostRequest(value="apps/photogallery/photoGallery.cgi")
    @FormEncoded
    ApiCall<FrameSource> updateMediaTagById(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @FormField(value="mediaTagId") String mediaTagId, @FormField(value="mediaId") String mediaId);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> getFolder(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="folderId") String folderId);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> getMedia(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="mediaId") String mediaId);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> setMediaDescription(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="mediaId") String mediaId, @QueryParam(value="mediaDesc") String mediaDesc);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> getAlbumList(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="albumType") String albumType, @QueryParam(value="albumOrder") String albumOrder, @QueryParam(value="order") String order);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> albumQuery(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="albumId") String albumId);

    @PostRequest(value="apps/photogallery/photoGallery.cgi")
    @FormEncoded
    ApiCall<FrameSource> postAlbumMedia(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="albumId") String albumId, @FormField(value="albumMediaList") String albumMediaList);

    @PostRequest(value="apps/photogallery/photoGallery.cgi")
    @FormEncoded
    ApiCall<FrameSource> createAlbum(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="albumName") String albumName, @FormField(value="albumMediaList") String albumMediaList);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> sortAlbums(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="albumOrder") String albumOrder, @QueryParam(value="order") String order);

    /**
     * Here order is a boolean, unlike the int or string order used by the other list calls.
     */
    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> getTimelineMedia(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="timeMode") int timeMode, @QueryParam(value="showlist") String showlist, @QueryParam(value="showNumber") String showNumber, @QueryParam(value="order") boolean order, @QueryParam(value="offset") String offset, @QueryParam(value="viewType") int viewType);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> getTimeline(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="timeMode") int timeMode, @QueryParam(value="viewType") int viewType);

    /**
     * Same paging parameters as getAlbumMediaList, applied to a search result.
     */
    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> getSearchMediaList(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="searchID") String searchId, @QueryParam(value="timeMode") int timeMode, @QueryParam(value="showlist") String showlist, @QueryParam(value="showNumber") String showNumber, @QueryParam(value="order") int order, @QueryParam(value="offset") String offset);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> sessionQuery(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid);

    @PostRequest(value="apps/photogallery/photoGallery.cgi")
    @FormEncoded
    ApiCall<FrameSource> updateAlbumMedia(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="albumId") String albumId, @FormField(value="albumMediaList") String albumMediaList);

    @PostRequest(value="apps/photogallery/photoGallery.cgi")
    @FormEncoded
    ApiCall<FrameSource> postMedia(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @FormField(value="mediaId") String mediaId);

    @PostRequest(value="apps/photogallery/photoGallery.cgi")
    @FormEncoded
    ApiCall<FrameSource> updateMedia(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @FormField(value="mediaId") String mediaId);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> getFolders(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="folderOrder") String folderOrder);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> getAlbumTimeline(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="albumId") String albumId, @QueryParam(value="timeMode") int timeMode);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> getFolderContents(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="folderId") String folderId, @QueryParam(value="folderOrder") String folderOrder, @QueryParam(value="order") String order);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> setAlbumName(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="albumId") String albumId, @QueryParam(value="albumName") String albumName);

    /**
     * Album media list goes in the form body; the share settings go in the query.
     */
    @PostRequest(value="apps/photogallery/photoGallery.cgi")
    @FormEncoded
    ApiCall<FrameSource> createSharedAlbum(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @FormField(value="albumMediaList") String albumMediaList, @QueryParam(value="albumName") String albumName, @QueryParam(value="type") String type, @QueryParam(value="password") String password, @QueryParam(value="all") String all, @QueryParam(value="share_to") String shareTo, @QueryParam(value="shareExpire") String shareExpire, @QueryParam(value="expire_date") String expireDate);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> getSearchTimeline(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="searchID") String searchId, @QueryParam(value="timeMode") int timeMode);

    /**
     * Switches album sharing on or off for the given type.
     */
    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> setAlbumShare(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="albumId") String albumId, @QueryParam(value="shareEnable") boolean shareEnable, @QueryParam(value="type") String type);

    @GetRequest(value="apps/photogallery/photoGallery.cgi")
    ApiCall<FrameSource> getByPid(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="pid") String pid);

    /**
     * Sets or clears a flag on the media in mediaId, as chosen by set.
     */
    @PostRequest(value="apps/photogallery/photoGallery.cgi")
    @FormEncoded
    ApiCall<FrameSource> setMediaFlag(@QueryParam(value="act") String action, @QueryParam(value="sid") String sid, @QueryParam(value="set") boolean set, @FormField(value="mediaId") String mediaId);
}
