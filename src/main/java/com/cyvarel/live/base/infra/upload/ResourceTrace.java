package com.cyvarel.live.base.infra.upload;

/**
 * What is known about one file's upload so that it can resume: the file (path and md5), and
 * either its object-store key (and thumbnail URL) or its block upload (upload id, block size and
 * the next block to send).
 */
public class ResourceTrace {
    public String path;
    public String md5;
    /** Object-store key of an OSS upload; empty until one was started. */
    public String key;
    public String thumb_url;
    /** Server id of a block upload; 0 until blockInit answered. */
    public long uploadId;
    public int bsize;
    /** Index of the next block to send. */
    public int block_index;
}
