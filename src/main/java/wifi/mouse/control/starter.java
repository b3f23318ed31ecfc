package wifi.mouse.control;

// Only a field's type in keyboard.java: nothing calls a member.
public class starter {
}
