/*
 * Empty injection module: it adds no bindings to components that include it.
 */
package fr.peldezo.peldezo.genuine.dagger.module;

@dagger.Module
public class PhotoModule {

}
