package com.cyvarel.live.roomsdk.matisse.thumbnail;

/**
 * Class definition of thumbnail generation request.
 */
public class ThumbnailGenerationRequest {
    // Id of the original item from where the thumbnail is to be generated
    final long orig_id;
    // Path of the original file
    final String orig_path;
    // Boolean that specifies if the original item is an image or a video
    final boolean isVideo;

    /**
     * All fields are final, so a request is fixed once built; the path is stored as given,
     * unchecked.
     */
    public ThumbnailGenerationRequest(long id, String path, boolean isVideo) {
        orig_id = id;
        orig_path = path;
        this.isVideo = isVideo;
    }
}
