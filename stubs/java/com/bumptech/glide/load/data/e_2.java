// Stand-in for a Glide internal (the data fetcher type) named by WrapperAdapter's library branch: what reads a model's data.
package com.bumptech.glide.load.data;

public interface e_2 {
}
