package com.squareup.picasso;

final class m0_2 {
    static final StringBuilder a = Utils.MAIN_THREAD_KEY_BUILDER;
}
