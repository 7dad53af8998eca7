package app.di2

import di.SingletonComponent

/** What the application reads of its singleton component, AppComponent. */
interface ComponentBase : SingletonComponent
