/*
 * Package-private empty class with no fields or methods.
 */
package com.peldezo.domain.bean;

class ArticleUploadPictureRequest {
}
