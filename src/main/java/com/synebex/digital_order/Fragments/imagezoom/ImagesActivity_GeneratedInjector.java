/*
 * Declares the hook through which a component injects dependencies into an ImagesActivity.
 */
package com.synebex.digital_order.Fragments.imagezoom;

public interface ImagesActivity_GeneratedInjector {
    void injectImagesActivity(ImagesActivity imagesActivity);
}
