/*
 * Requires list items to supply two int values: getPaginationId and getisLogin.
 */
package com.peldezo.pagination;

public interface PaginationBean {
    int getPaginationId();


    int getisLogin();
}
