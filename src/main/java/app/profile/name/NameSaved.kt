package app.profile.name

/** Effect sent once the name is saved; NameEffectHandler hands it on to navigation. */
data object NameSaved : NameEffect
