// Stand-in for a Glide internal (the data rewinder) named by MultiTypeHolder's library branch: hands its data back from the start.
package com.bumptech.glide.load.data;

public interface g_2 {
    /** The data, rewound to its start. */
    Object z();

    /** Releases the data. */
    void J();
}
