/*
 * Builds each requested ViewModel through ComposeUtils.createViewModel, ignoring the creation
 * extras and casting the result to the requested type without a check. Two separate shared
 * instances are exposed as fields for Java callers.
 */
package app.lifecycle.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass
import app.common.ComposeUtils

class ViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        val clazz = modelClass.java;
        return ComposeUtils.createViewModel(clazz) as T;
    }

    companion object {
        @JvmField
        val instance = ViewModelFactory();

        @JvmField
        val altInstance = ViewModelFactory();
    }
}
